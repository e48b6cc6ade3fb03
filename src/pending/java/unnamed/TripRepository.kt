/*
 * A CoroutineScope that reuses the given scope's coroutine context. Work launched on it therefore
 * runs in that scope's context. observeOnce hands pendingResult to a ContinuationAwaiter.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class TripRepository(
    val view: View,
    val onIntent: ToggleScope,
    val scope: CoroutineScope
) :
    CoroutineScope {

    val pendingResult = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Declared to return Nothing, so a call either suspends indefinitely or ends by throwing.
     */
    suspend fun observeOnce(state: InputHolder): Nothing {
        CoroutineRunner.withScope(
            ContinuationAwaiter(
                ViewInputLambda(3, state, this),
                pendingResult,
                SwitchLambdaItemsCoroutine(this, null),
                null
            )
        )
    }
}
