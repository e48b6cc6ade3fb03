/*
 * Loads the data behind one cart item: the hotel listing through the listings view model, then two
 * coroutines in the experiences view model's scope for the item's experience.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlinx.coroutines.launch

class CartItemLoadLambda(val model: GetListingsViewModel, val item: TripItem?, val cartId: String, val experiencesViewModel: GetExperiencesViewModel) {
    suspend fun invokeSuspend() {
        val hotel = item?.hotel?._id
        val str = hotel.toString()
        model.loadListingDetails(str, cartId)

        val experienceId = item?.experience?._id ?: ""
        // Both launches return at once, so invokeSuspend ends without waiting for either block; an
        // item with no experience passes an empty id to both.
        experiencesViewModel.viewModelScope.launch(block = FetchExperiencesCollector(experiencesViewModel, experienceId, cartId, null))
        val loadExperience = LoadExperienceLambda(experiencesViewModel, experienceId, null)
        experiencesViewModel.viewModelScope.launch(block = loadExperience)
    }
}
