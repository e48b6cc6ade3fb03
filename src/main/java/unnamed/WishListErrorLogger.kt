/*
 * Logs a failed wishlist operation: of the Resource cases, only Error writes a log line, combining
 * the held response with the error message; every other case does nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

class WishListErrorLogger(val response: WishListResponse) {
    operator fun invoke(wishListEvent: Resource<*>) {
        when (wishListEvent) {
            is Resource.Success,
            is Resource.Loading -> null

            is Resource.Error -> {
                AppLogger.instance.logError("Error wishlistind] $response  : ${wishListEvent.message}")
            }
            else -> {
                null
            }
        }
    }
}
