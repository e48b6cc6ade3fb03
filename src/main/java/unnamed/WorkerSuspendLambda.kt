/*
 * Suspends while the wrapped TaskWorker's execute runs, and returns nothing.
 */
package unnamed

class WorkerSuspendLambda(
    private val worker: TaskWorker,
) {
    suspend operator fun invoke() {
        worker.execute()
    }
}
