/*
 * Captures every Slider argument so the composable can be called again later with a given
 * composer, forwarding the stored values unchanged.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

public class RangeSliderLambdaForSlider(
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val range: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val onValueChangeFinished: () -> Unit,
    private val item: ActionItem,
    private val border: MutableInteractionSource,
    private val changed: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, i: Int) {
        // The stored changed flags get bit 0 set before mixBits, and the result is passed to
        // Slider as its change flags.
        val changed: Int = TripCartComposables.mixBits(this.changed or 1)
        SheetContentKt.Slider(
            value, onValueChange, modifier, enabled, range, steps,
            onValueChangeFinished, item, border, composer, changed
        )
    }
}
