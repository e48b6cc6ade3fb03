/*
 * Suspend block that, only when the progress state holds a handler, sends it the target value
 * together with one of two constants chosen by whether the state is selected.
 */
package unnamed

import androidx.compose.material3.a

class ProgressAnimationLambda(
    val state: ProgressState,
    val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handler = state.handler
        if (handler != null) {
            handler.send(
                targetValue,
                if (state.isSelected)
                    a.f
                else
                    a.g,
            )
        }
    }
}
