/*
 * Renders one card whose contents and callback wiring depend on an integer type. Every branch uses
 * the same container color, a 16dp corner radius and a 4dp elevation. The two callbacks are kept
 * as constructor fields and forwarded unchanged. The action is held as an untyped Function and
 * cast to a concrete lambda type only inside the chosen branch.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Picks one of three card-wrapped buttons by type: 0 primary, 1 full-size box content, anything
 * else secondary.
 */
class TextActionContent(
    private val type: Int,
    private val color: Color,
    private val modifier: Modifier,
    private val text: String,
    private val leadingAction: () -> Unit,
    private val action: Function<*>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Type is a val fixed at construction, so a given instance takes the same branch on every
        // recomposition.
        when (type) {
            // Cards for types 0 and other are clickable with an empty handler, so taps are handled
            // only by the inner button.
            0 -> Card(
                onClick = {},
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = color),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // Here action must be a one-argument function; a zero-argument lambda fails this
                // cast with ClassCastException, while the other two branches need the
                // zero-argument form.
                ButtonVariant.Primary(
                    modifier =  modifier,
                    text = text,
                    onAction = action as (Any?) -> Unit,
                    onClick = leadingAction
                )
            }

            // Only type 1 fills the parent, leaving the card at its content size in the top-left
            // corner.
            1 -> Box(modifier = Modifier.fillMaxSize()) {
                // This Card has no onClick, so the card itself does not react to taps.
                Card(
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = color),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    // Unlike the primary branch, leadingAction becomes onDismiss and action
                    // becomes onClick, so the two callbacks swap roles by type.
                    AppSupport.Content(
                        modifier =  modifier,
                        text = text,
                        onDismiss = leadingAction,
                        onClick = action as () -> Unit
                    )
                }
            }

            else ->  {
                Card(
                    onClick = {},
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = color),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    // Wiring matches type 1, and color is passed to the button as well as to the
                    // card.
                    ButtonVariant.Secondary(
                        modifier = modifier,
                        text = text,
                        color = color,
                        onDismiss = leadingAction,
                        onClick = action as () -> Unit
                    )
                }
            }
        }
    }
}
