package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

/**
 * The get wish listed items use case over its repository: the wish list view model hands it an
 * entry to put on the user's wish list (POST /trip/wishlist), and it answers with a request flow
 * whose success is the entry as the back end stored it.
 */
class GetWishListedItemsUseCase(val repository: GetWishListedItemsRepository) {
    operator fun invoke(wishListResponse: WishListResponse): DataFlow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            WishListFetchLambda(TripitacaApiHolder6(repository.apiService), wishListResponse).invoke()
        }
}
