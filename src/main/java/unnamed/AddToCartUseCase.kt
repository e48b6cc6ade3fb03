package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import kotlinx.coroutines.flow.Flow

/**
 * The add to cart use case over its repository: puts a trip in the user's cart, as a request flow
 * whose success is the back end's reply (also an error when no trip is given).
 */
class AddToCartUseCase(val repository: AddToCartRepository) {
    operator fun invoke(info: AddToCartBodyInfo?): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.addToCart(requireNotNull(info) { "Nothing to add to the cart" }).toAddToCartResponse()
    }
}
