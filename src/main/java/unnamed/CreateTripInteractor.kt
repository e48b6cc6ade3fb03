package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import kotlinx.coroutines.flow.Flow

/**
 * The create trip use case over its repository.
 */
class CreateTripInteractor(val repository: CreateTripRepository) {
    /**
     * Creates the trip (the pay-now screen's "add to cart" of a direct payment) as a request flow of
     * Resource results whose success is the created trip (also an error when no trip is given).
     */
    @Suppress("UNCHECKED_CAST")
    fun addToCart(info: AddToCartBodyInfo?): Flow<Resource<*>> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        toCreatePartialTripResponse(repository.apiService.createTrip(requireNotNull(info) { "No trip to create" }))
    } as Flow<Resource<*>>
}
