/*
 * Holds the arguments for one call to FlowCollectors.renderText and, whenever the object is
 * invoked inside a composition, passes each field under the parameter of the same name.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposeCallLambda4(
    private val modifier: Modifier,
    private val label: String,
    private val onClick: () -> Unit,
    private val weight: Float,
    private val contentDescription: String,
    private val count: Int,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        FlowCollectors.renderText(
            modifier = modifier,
            label = label,
            onClick = onClick,
            weight = weight,
            contentDescription = contentDescription,
            count = count,
            enabled = enabled,
        )
    }
}
