package unnamed

/**
 * Passes the stored result to the callback when one is present.
 */
class ResultCallbackLambda(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Result<Any?>?>,
) : suspend (LaunchScope) -> Unit {
    override suspend operator fun invoke(scope: LaunchScope) {
        // A null state leaves the callback uncalled.
        state.value?.let { callback(it) } ?: Unit
    }
}
