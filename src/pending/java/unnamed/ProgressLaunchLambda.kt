/*
 * Handles an offset by taking its x coordinate and resolving it against the list, the range bounds
 * and the step count. It then launches a coroutine in scope that runs AnimateToValueSuspend with
 * the animate flag, the controller, the resolved value and onResolved.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ProgressLaunchLambda(
    val list: List<Any?>,
    val rangeStart: Float,
    val rangeEnd: Float,
    val steps: Int,
    val scope: ScopeHolder,
    val animate: Boolean,
    val controller: Animatable<Float, AnimationVector1D>,
    val onResolved: Function1<*, *>
) : (Any) -> Unit {
    override fun invoke(ds: Any) {
        val density = Offset.xOf((ds as Offset).packedValue)
        val resolved: Float = ComposableContent2.resolveValue(density, list, rangeStart, rangeEnd, steps)

        CoroutineLauncher.launch(
            scope,
            null,
            null,
            AnimateToValueSuspend(animate, controller, resolved, onResolved, null),
            3
        )
    }
}
