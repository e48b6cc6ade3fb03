/*
 * Suspend block that passes the state's current Result to callback, and does nothing while the
 * state is null.
 */
package unnamed

class ResultCallbackLambda(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Result<Any?>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        state.value?.let { callback(it) } ?: Unit
    }
}
