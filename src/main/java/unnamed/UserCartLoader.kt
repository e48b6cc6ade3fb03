/*
 * Fetches a user's cart from the API service and maps the response DTO, field by field, into a
 * CartItemsResponse.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsResponse

internal class UserCartLoader(
    private val repository: CartDataSource,
    private val userId: String
) {

    /**
     * A null trips list or user stays null rather than becoming empty, and each trip is converted
     * separately.
     */
    suspend fun load(): CartItemsResponse {
        return repository.apiService
            .getUserCartItems(userId)
            .let { dto ->
                CartItemsResponse(
                    dto.__v,
                    dto._id,
                    dto.trips?.map { it.toCartItemsTrip() },
                    dto.user?.toUserDetails()
                )
            }
    }
}
