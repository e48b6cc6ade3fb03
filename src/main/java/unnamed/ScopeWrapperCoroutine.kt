/*
 * Runs the producer inside a StateProducerScope built from the given state and the scope's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun ScopeWrapperCoroutine(
    scope: CoroutineScope,
    producer: suspend (StateProducerScope) -> Unit,
    state: MutableState<Any?>
) {
    producer(
        StateProducerScope(
            state,
            scope.coroutineContext
        )
    )
}
