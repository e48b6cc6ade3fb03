/*
 * Coroutine body that animates toward value and then reports the resulting current value to an
 * optional callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class StateUpdateLambda(
    private val value: Any?,
    private val updater: Animatable<Float, AnimationVector1D>,
    private val stateHolder: MutableState<AnimationSpec<Float>>,
    private val callbackHolder: MutableState<((Any?) -> Unit)?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        val current = updater.targetState.value
        // When the target is already this value, no animation starts and no callback fires.
        if (value == current) return Unit

        // The spec and the callback are read from their holders at this point in each run, so
        // later changes apply to the next run.
        val state = stateHolder.value
        updater.animateTo(value, state)

        val callback = callbackHolder.value
        callback?.invoke(updater.currentValue())
        return Unit
    }
}
