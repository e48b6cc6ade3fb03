/*
 * Runs the wish-list use case for response and passes the resulting flow to
 * FlowCollectors.collectWith, together with a WishListUpdater built from this view model and null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

private suspend fun SearchExperiencesViewModel.collectWishList(response: WishListResponse) {
    val flow = wishListUseCase.execute(response)
    val updater = WishListUpdater(this, null)
    FlowCollectors.collectWith(flow, updater)
}
