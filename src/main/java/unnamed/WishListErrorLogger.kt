package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import unnamed.PaymentEvent as WishListEvent

class WishListErrorLogger(val response: WishListResponse) {
    /**
     * Only error results are logged; loading and account-deleted events are ignored.
     */
    operator fun invoke(wishListEvent: WishListEvent) {
        when (wishListEvent) {
            is AccountDeletedEvent,
            is LoadingEvent -> null

            is ErrorResult2 -> {
                AppLogger.instance.logError("Error wishlistind] $response  : ${wishListEvent.message}")
            }
            else -> {
                null
            }
        }
    }
}
