/*
 * Suspends until the owner's session ready signal completes, then returns without a value.
 */
package unnamed

import unnamed.ReadySessionOwner as SessionHolder
class ObserveFlowLambda(
    private val owner: SessionHolder,
) {

    suspend operator fun invoke() {
        val session = owner.session
        val signal = session.readySignal
        signal.await()
    }
}
