package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Loops forever; it ends only when the coroutine is cancelled, for example while suspended in
 * await or awaitFrame.
 */
class PollingCoroutine2(private val host: PollHost) {

    // Waits for each signal, then refreshes the render target after the next frame.
    suspend fun run() {
        while (true) {
            // With no signal set, the loop does not suspend here and goes straight on to check the
            // render target.
            host.signal?.await()
            if (host.renderTarget != null) {
                ScopeProvider.clockOf(coroutineContext).awaitFrame(
                    ActionRequest(1, ActionType.NO_OP)
                )
                // The render target is read again after the frame, because it may have been
                // cleared while waiting.
                host.renderTarget?.let { (it as RenderTarget).refresh() }
            }
        }
    }
}
