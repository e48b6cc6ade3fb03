package unnamed

class RefreshCoroutine(
    val source: RefreshSource
) : suspend (ScopeHandle) -> Unit {

    /**
     * The scope argument is unused; refreshing runs as its own scoped task over source.
     */
    override suspend fun invoke(scope: ScopeHandle) {
        ScopeRunner.runScoped(RefreshTask(source, null))
    }
}
