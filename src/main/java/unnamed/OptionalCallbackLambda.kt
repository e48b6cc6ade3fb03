/*
 * Suspend block that, when run, completes its callback as a CompletionCallbackImpl, skipping a
 * null callback.
 */
package unnamed

internal class OptionalCallbackLambda(
    private val callback: CompletionCallback?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (callback as CompletionCallbackImpl?)?.complete()
    }
}
