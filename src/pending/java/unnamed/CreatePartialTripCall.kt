package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody

class CreatePartialTripCall(private val repository: ApiServiceCarrier, private val body: CreatePartialTripBody) {
    suspend operator fun invoke() = call()

    /**
     * Sends the body to the create partial trip endpoint and converts the raw reply.
     */
    suspend fun call() = toCreatePartialTripResponse(repository.apiService.createAPartialTrip(body))
}
