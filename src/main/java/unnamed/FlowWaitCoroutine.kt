package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowWaitCoroutine(
    val flowHolder: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the holder runs; cancellation of the scope ends it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flowHolder()
    }
}
