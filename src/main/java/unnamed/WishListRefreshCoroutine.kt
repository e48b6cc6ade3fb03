/*
 * Launches a wish-list load for the stored user's id in the wish-list view model's scope, and does
 * nothing when no user id is stored.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import kotlinx.coroutines.launch

internal class WishListRefreshCoroutine(
    private val localDatastoreViewModel: LocalDatastoreViewModel,
    private val wishListViewModel: WishListViewModel,
) {
    operator fun invoke() {
        if (localDatastoreViewModel.getUserDetails()?._id != null) {
            // A non-null id is turned into a string for loadWishListFor.
            val userId = localDatastoreViewModel.getUserDetails()?._id.toString()
            // The load is cancelled along with viewModelScope when that view model is cleared.
            wishListViewModel.viewModelScope.launch {
                loadWishListFor(wishListViewModel, userId)
            }
        }
    }
}
