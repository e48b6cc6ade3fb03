/*
 * Wraps reads of a Compose state in a snapshot flow and collects each emitted value with a
 * collector bound to an Animatable and the caller's scope, so invoke stays suspended while that
 * collection runs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

// Collects the state holder's values into the request handler.
class CollectFlowContinuation3(
    private val stateHolder: State<Any?>,
    private val requestHandler: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        snapshotFlow(StateReaderLambda(stateHolder, 2))
            .collect(ViewModelFlowCollector(9, requestHandler, scope))
    }
}
