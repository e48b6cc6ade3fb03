/*
 * Calls createTrip on the classifier's API service with the cart body and maps the returned DTO to
 * the domain response. It then emits a Pair of Resource.Success and the response's _id to the
 * collector. An exception from the call is not caught here, so it propagates to the caller.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.createpartialtrip.CreatePartialTripResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun createPartialTripCollector(useCase: ApiErrorClassifier, dto: AddToCartBodyInfo, toDomain: FlowCollector<Any?>): Unit {
    val createTripResponse: CreatePartialTripResponseDto = useCase.apiService.createTrip(dto)
    val mapped: CreatePartialTripResponse = toCreatePartialTripResponse(createTripResponse)
    toDomain.emit(Pair(Resource.Success(mapped), mapped._id))
}
