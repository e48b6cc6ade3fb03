/*
 * Waits 5000 ms, fetches access-code data through the request's repository, and hands the result
 * to handleChargeResult.
 */
package unnamed

class DelayedRequestSuspendLambda(val request: ChargeRequest) {
    suspend fun invokeSuspend() {
        CoroutineDelay.delay(5000L)
        val result = request.repository.fetchAccessCodeData(request.args.accessCode)
        request.handleChargeResult(result)
    }
}
