/*
 * Wraps a trip-cancellation call as a suspend function. Invoking it sends the stored body through
 * the repository's API service and converts the reply to a transaction response.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CancelTripBody

public class CancelTripRequest(
    private val repository: CancelTripRepository,
    private val body: CancelTripBody,
) : suspend () -> Any? {

    public override suspend fun invoke(): Any? {
        val remoteDto = repository.apiService.cancelUpcomingTrip(this@CancelTripRequest.body)
        return remoteDto.toTransactionResponse()
    }
}
