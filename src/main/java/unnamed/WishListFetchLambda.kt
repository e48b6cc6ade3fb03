/*
 * Sends a wish list request through the held API service and rebuilds the returned DTO as a
 * WishListResponse with the same eight fields.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.wish_list.WishListResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

class WishListFetchLambda(
    val repository: TripitacaApiHolder6,
    val response: WishListResponse
) {
    suspend fun invoke(): WishListResponse {
        val dto = repository.apiService.wishList(response)
        // with(dto) lets the arguments read the DTO's properties directly; they are passed
        // positionally, so their order must match the constructor's.
        return with(dto) {
            WishListResponse(
                type,
                user,
                booking,
                specialOffer,
                experience,
                offer,
                hotel,
                inventoryID
            )
        }
    }
}
