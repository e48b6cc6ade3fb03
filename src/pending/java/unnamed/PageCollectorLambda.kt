package unnamed

/**
 * Wraps the repository call so the paging work runs inside its own runner scope.
 */
class PageCollectorLambda(
    private val pagingState: ScreenActionLambda,
    private val loadParams: LoadParams,
    private val loadState: LoadStateHolder,
) : suspend (TripRepository) -> Nothing {

    // Runs the inner block in its own scope; it never returns normally.
    override suspend fun invoke(remoteMediator: TripRepository): Nothing =
        CoroutineRunner.runInScope(
            ViewContentLambda(remoteMediator, pagingState, loadParams, loadState, null)
        )
}
