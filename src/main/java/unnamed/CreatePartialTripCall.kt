/*
 * Suspending call that sends a partial-trip body through the repository's API service and converts
 * the reply with toCreatePartialTripResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import kotlin.coroutines.Continuation

class CreatePartialTripCall(private val repository: ApiServiceCarrier, private val body: CreatePartialTripBody, continuation: Continuation<*>? = null) : suspend () -> Any? {
    /**
     * Calling the object as a function runs call.
     */
    override suspend operator fun invoke(): Any? = call()

    suspend fun call() = toCreatePartialTripResponse(repository.apiService.createAPartialTrip(body))
}
