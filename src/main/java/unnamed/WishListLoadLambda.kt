/*
 * Runs the wish-list view model's use case on a response and collects the resulting flow through
 * FlowAwaiter, with a WishListErrorLogger built from the same response.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

class WishListLoadLambda(
    private val viewModel: WishListViewModel,
    private val response: WishListResponse
) {
    suspend operator fun invoke() {
        val useCase = viewModel.wishListUseCase
        val result = useCase(response)
        FlowAwaiter.collect(result, WishListErrorLogger(response, null))
    }
}
