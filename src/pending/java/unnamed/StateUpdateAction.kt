/*
 * Prepares the animatable, computes a new value from argument with transform, then writes it to
 * both state.flow and amount so the two agree.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class StateUpdateAction(private val updater: Animatable<Float, AnimationVector1D>, private val argument: Any?) {
    suspend operator fun invoke() {
        updater.prepare()
        val compute = updater.transform(argument)
        updater.state.flow.value = compute
        updater.amount.value = compute
    }
}
