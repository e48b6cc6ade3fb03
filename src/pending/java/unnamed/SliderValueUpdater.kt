/*
 * Moves an Animatable toward targetValue when its measured width differs from it. When animate is
 * false, it snaps at once. Otherwise it picks a spec by matching the current width against the
 * SliderSizes fields and passes both specs to TabIndicatorAnimations.animateIndicator. Equal
 * widths leave the state untouched.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

class SliderValueUpdater(
    private val sliderState: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val animate: Boolean,
    private val sizes: SliderSizes,
    private val animationSpec: Resource<*>?,
) {
    suspend operator fun invoke() = update()

    private suspend fun update() {
        // A measureState value that is not a Dp throws ClassCastException.
        val currentValue = (sliderState.measureState.value as Dp).width

        if (!Dp.areEqual(currentValue, targetValue)) {
            if (!animate) {
                sliderState.snapTo(TextFieldMeasure(targetValue))
            } else {
                val currentWidth = (sliderState.measureState.value as Dp).width

                // Widths are checked in the order payload, pending, selection, swipe. The first
                // match wins, and no match yields null.
                val spec: Resource<*>? = when {
                    Dp.areEqual(currentWidth, sizes.payload) -> PressInteraction.Press(0L)
                    Dp.areEqual(currentWidth, sizes.pending) -> PendingPayment()
                    Dp.areEqual(currentWidth, sizes.selection) -> SliderPayment()
                    Dp.areEqual(currentWidth, sizes.swipe) -> SwipeResultHolder()
                    else -> null
                }

                TabIndicatorAnimations.animateIndicator(
                    sliderState,
                    targetValue,
                    spec,
                    animationSpec,
                )
            }
        }
    }
}
