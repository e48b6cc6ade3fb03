/*
 * Moves an Animatable toward targetSize. When not expanded it jumps straight there. Otherwise it
 * picks a spec from whichever sizeSpec size the current value equals, then animates through
 * TabIndicatorAnimations.animateTo.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

class ResizeSuspendLambda(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetSize: Float,
    private val expanded: Boolean,
    private val sizeSpec: ComponentInteraction,
    private val animationSpec: Resource<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            val currentSize = animatable.valueState.value.size
            if (!currentSize == targetSize) {
                if (!expanded) {
                    // snapTo sets the value at once, with no animation.
                    animatable.snapTo(TextFieldMeasure(targetSize))
                } else {
                    val startSize = animatable.valueState.value.size
                    val animSpec: Resource<*>? = when {
                            // Checks collapsed, partial, then expanded, and the first match wins.
                            // Any other start size passes a null spec alongside animationSpec.
                            startSize == sizeSpec.collapsedSize -> PressInteraction.Press(0L)
                            startSize == sizeSpec.partialSize -> PendingPayment()
                            startSize == sizeSpec.expandedSize -> SourceListener()
                            else -> null
                        }

                    TabIndicatorAnimations.animateTo(animatable, targetSize, animSpec, animationSpec)
                }
            }

    }
}
