/*
 * Emits one CartStateEvent holding the session store's state, read while holding the session
 * mutex.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

suspend fun FlowCollector<CollectedSet>.forEach(viewModel: CartViewModel2) {
    val session = viewModel.session
    val state = session.mutex.withLock {
        session.store.state.read()
    }
    emit(CartStateEvent(state, null))
}
