/*
 * Captures the arguments of one ContentWrapper call so they can be replayed as a composable
 * lambda, forwarding them with the composer passed in.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentWrapperLambda3(
    val text: String,
    val content: (Composer, Int) -> Unit,
    val options: ContentOptions,
    val modifier: Modifier,
    val enabled: Boolean,
    val index: Int,
    val checked: Boolean,
    val highlighted: Boolean,
    val interaction: InteractionHolder,
    val shape: ShapeSpec,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores changedFlags and uses the stored changed value with bit 1 set, so 4 becomes 5.
        val flags = TripCartComposables.updateChangedFlags(changed or 1)
        ContentWrappers.ContentWrapper(
            text, content, options, modifier, enabled, index, checked, highlighted, interaction, shape,
            composer, flags,
        )
    }
}
