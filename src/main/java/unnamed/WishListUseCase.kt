package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlinx.coroutines.flow.Flow

/**
 * Puts an entry on the user's wish list or takes it off (POST /trip/wishlist toggles it), as a
 * request flow whose success is the entry as the back end stored it.
 */
class WishListUseCase(val repository: TripitacaApiHolder6) {
    operator fun invoke(wishList: WishListResponse): Flow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) { WishListFetchLambda(repository, wishList).invoke() }

    /** The toggle as the experiences search calls it: sends it and waits for the answer. */
    suspend fun toggleWishList(wishList: WishListResponse) {
        invoke(wishList).collect { }
    }
}
