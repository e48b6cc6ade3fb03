package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsResponse

/**
 * The get cart items use case over its repository: the user's cart, or the error of the request.
 */
class GetCartItemsUseCase(val repository: GetCartItemsRepository) {
    suspend fun fetchCart(userId: String): Resource<CartItemsResponse> =
        resourceOf { repository.apiService.getUserCartItems(userId).toCartItemsResponse() }
}
