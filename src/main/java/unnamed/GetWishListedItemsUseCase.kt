package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlinx.coroutines.flow.last

/**
 * The get wish listed items use case over its repository: the wish list view model hands it an
 * entry to put on the user's wish list or take off it (POST /trip/wishlist toggles it) and drops
 * the answer, so the request is sent as it is called; it answers with the request's last result
 * (the entry as the back end stored it, or the error).
 */
class GetWishListedItemsUseCase(val repository: GetWishListedItemsRepository) {
    suspend operator fun invoke(wishListResponse: WishListResponse): Any? =
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            WishListFetchLambda(TripitacaApiHolder6(repository.apiService), wishListResponse).invoke()
        }.last()
}
