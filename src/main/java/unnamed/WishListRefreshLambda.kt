/*
 * Reloads the wish list for the signed-in user: when the datastore view model holds user details
 * with an id, it launches WishListLoadLambda with that id in the wish list view model's scope;
 * otherwise nothing happens.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

class WishListRefreshLambda(val model: LocalDatastoreViewModel, val wishListViewModel: WishListViewModel) {
    fun invoke() {
        val userDetails = model.userDetails
        if (userDetails?._id != null) {
            val userDetails2 = model.userDetails
            val userId = userDetails2?._id.toString()
            CoroutineLauncher.launch(wishListViewModel.viewModelScope, block = WishListLoadLambda(wishListViewModel, userId))
        }
    }
}
