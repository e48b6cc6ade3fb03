/*
 * Builds a CreatePartialTripCall from the repository and request body, hands it to collectDeferred
 * with DispatcherProvider.io, and returns the Flow that comes back.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import kotlinx.coroutines.flow.Flow

class CreatePartialTripUseCase(val repository: ApiServiceCarrier) {
    fun createPartialTrip(createPartialTripBody: CreatePartialTripBody): Flow<Any?> {
        return collectDeferred(DispatcherProvider.io, CreatePartialTripCall(repository, createPartialTripBody, null))
    }
}
