/*
 * Composable callback that captures a label, an icon reference, a modifier, an index, three sizing
 * floats, a palette and two text styles, and passes them unchanged to
 * ComposeHelpers.showLabeledText each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ComposeBlockLambda2(
    private val label: String,
    private val icon: ViewModelMethodReference,
    private val modifier: Modifier,
    private val index: Int,
    private val radius: Float,
    private val gap: Float,
    private val inset: Float,
    private val palette: ColorPaletteHolder,
    private val labelStyle: LabelStyle,
    private val valueStyle: ValueStyle
) {

    @Composable
    operator fun invoke() {
        ComposeHelpers.showLabeledText(
            label,
            icon,
            modifier,
            index,
            radius,
            gap,
            inset,
            palette,
            labelStyle,
            valueStyle
        )
    }
}
