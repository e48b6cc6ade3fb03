package unnamed

/**
 * Runs the collect lambda through the source's runner with a zero first argument.
 */
public suspend fun LazyItemsProvider.syncCoordinator(holder: CachedPageEventHolder) {
    val source = this.source
    source.runner.execute(0, CollectFlowLambda(source, holder, null))
}
