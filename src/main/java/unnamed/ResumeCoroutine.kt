/*
 * Suspends until the manager's service fetch returns, and passes its result on.
 */
package unnamed

class ResumeCoroutine(val manager: MeasurementClient) {

    suspend operator fun invoke(scope: CoroutineScope): Any? = manager.service.fetch()
}
