/*
 * Builds a flow from the session's current request while holding the session lock, then passes it
 * to the view model as an APPEND load. The flow takes the request's profile, turns it into a value
 * flow, and runs it through an ApplyRequestLambda bound to the same request.
 */
package unnamed

import androidx.paging.LoadType

class RunInTransactionLambda(
    private val outer: CartViewModel2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cartViewModel2 = outer

        val inner = outer.session

        val mutex = inner.lock
        // Reading the request and its profile under the lock means both come from the same session
        // state.
        mutex.lock(null)
        // The lock only guards building the flow; the load runs after it is released.
        val choice = try {
            val const = inner.request
            val profile = const.profile

            val source = FlowSupport.asValueFlow(profile)
            val loader = ApplyRequestLambda(const)

            TransformedFlow(source, loader)
        } finally {
            mutex.unlock(null)
        }

        CartViewModel2.dispatchLoad(cartViewModel2, choice, LoadType.APPEND)
    }

}
