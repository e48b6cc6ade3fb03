/*
 * When resumed, dispatches the payload to its host through PayloadDispatcher.
 */
package unnamed

class PayloadSuspendLambda(val host: PayloadHost, val payload: PageCollectorLambda) {
    suspend fun invokeSuspend() {
        PayloadDispatcher.dispatch(host, payload)
    }
}
