package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response.CartItemsResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsResponse

/**
 * Maps the user's cart: each trip in it as toCartItemsTrip maps it, and its owner.
 */
fun CartItemsResponseDto.toCartItemsResponse(): CartItemsResponse = CartItemsResponse(
    __v = __v,
    _id = _id,
    trips = trips?.map { it.toCartItemsTrip() },
    user = user?.toUserDetails()
)
