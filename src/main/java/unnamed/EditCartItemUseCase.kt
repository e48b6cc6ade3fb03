package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import kotlinx.coroutines.flow.Flow

/**
 * The edit cart item use case over its repository: sends the changed entry (the body the screen
 * built, whose counts already hold the new quantity) for the cart entry, as a request flow whose
 * success is the changed entry.
 */
class EditCartItemUseCase(val repository: EditCartItemRepository) {
    operator fun invoke(quantity: String?, cartId: String, trip: AddToCartBodyInfo): Flow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            repository.apiService.editCartItem(cartId, trip).toCartItemsTrip()
        }
}
