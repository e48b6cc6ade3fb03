/*
 * When invoked, runs a RefreshTask for the captured source through ScopeRunner.runScoped.
 */
package unnamed

class RefreshCoroutine(
    val source: RefreshSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ScopeRunner.runScoped(RefreshTask(source, null))
    }
}
