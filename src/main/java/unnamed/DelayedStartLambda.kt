/*
 * Suspending block that ignores its scope and just calls stateHolder once per invocation.
 */
package unnamed

class DelayedStartLambda(val stateHolder: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder()
    }
}
