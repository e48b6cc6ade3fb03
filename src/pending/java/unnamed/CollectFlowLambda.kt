/*
 * Sets the worker's page loader from the holder before collecting the holder's page key through a
 * CollectorDispatch.
 */
package unnamed

class CollectFlowLambda(
    private val worker: SyncWorker,
    private val holder: CachedPageEventHolder,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        worker.pageLoader = holder.pageLoader
        holder.pageKey.collect(CollectorDispatch(5, worker, holder))
        return Unit
    }
}
