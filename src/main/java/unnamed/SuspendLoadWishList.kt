/*
 * Passes the wish-list response to the view model's use case, then collects the returned flow with
 * a SearchStateUpdateLambda built on the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

class SuspendLoadWishList(
    val viewModel: SearchPackagesViewModel,
    val wishList: WishListResponse
) {
    suspend fun invoke() {
        var loadWishListResult = viewModel.wishListUseCase.invoke(wishList)
        collectFlow(loadWishListResult, SearchStateUpdateLambda(
            viewModel
        ))
    }
}
