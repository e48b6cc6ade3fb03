/*
 * Turns an incoming limit into a flow of results for one LoadType and emits it to the collector.
 * While holding the session mutex, it reads and possibly updates the load state of that type in
 * the store's legacy source. When the state is NotLoading.EMPTY, an empty flow is emitted.
 * Otherwise a state that is not NotLoading is set to PENDING, and a buffered flow is built from
 * the state holder's wrapped keyset.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.LoadType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionStateLambda(
    val viewModel: CartViewModel2,
    val comparator: LoadType,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        // The cast throws if the value is not a Number.
        val limit = (value as Number).toInt()
        val session = viewModel.session
        val activeSession = session

        val mutex = activeSession.mutex
        mutex.lock(null)
        // Under the session lock: a cleared comparator emits nothing, any other
        // state that is not yet loading is marked as pending.
        val emptyResult: Flow<Any?>? = try {
            val legacySource = activeSession.store.legacySource
            if (legacySource.getStateFor(comparator) == LoadState.NotLoading.EMPTY) {
                val label = 0
                FlowOfItems(emptyArray(), label)
            } else {
                if (legacySource.getStateFor(comparator) !is LoadState.NotLoading) {
                    legacySource.setStateFor(comparator, LoadState.NotLoading.PENDING)
                }
                null
            }
        } finally {
            // The unlock runs in finally so an exception while reading or setting the state still
            // releases the lock.
            mutex.unlock(null)
        }

        val result: Flow<Any?> = emptyResult ?: run {
            val wrappedKey = viewModel.stateHolder.wrapKeyset(comparator)
            // Any non-zero limit passes 1, and a zero limit passes 0.
            val intArg = if (limit != 0) 1 else 0
            val paged = FlowAwaiter.toBufferedFlow(wrappedKey, intArg)
            BufferedFlow(paged, limit, 1)
        }
        FlowAwaiter.emitAll(flowCollector, result)
    }
}
