/*
 * Handles a navigation callback whose argument type depends on kind. Image lists or image models
 * are stored in the shared view model, and then the all-images route opens. A trip item is instead
 * copied into the shared navigation state before the new-review route opens. The shared view model
 * carries the data across to the destination screen.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlinx.coroutines.flow.update

/** Navigation callbacks for the images screen. */
class ImagesNavigationHandler(
    private val navigation: NavController,
    private val sharedModel: SharedNavigationViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Takes the same arguments in swapped order and passes them to the primary constructor.
     */
    constructor(
        sharedModel: SharedNavigationViewModel,
        navigation: NavController,
        kind: Int,
    ) : this(navigation, sharedModel, kind)

    override fun invoke(p: Any?) {
        when (kind) {
            // Kinds 0, 2 and 12 expect a list, which is wrapped in a ListingImagesModel. A
            // non-list argument throws ClassCastException.
            0, 2, 12 -> {
                val images = p as List<String>
                navigation.navigate("All_Images_screen")
                sharedModel.setListingImages(ListingImagesModel(images))
            }

            // These kinds store the model before navigating, while the other image branches
            // navigate first.
            6, 8, 9 -> {
                sharedModel.setListingImages(p as ListingImagesModel)
                navigation.navigate("All_Images_screen")
            }

            // Kind 10 is the only branch that updates navigation state instead of setting images.
            10 -> {
                val trip = p as TripItem
                sharedModel.navigationMutableState.update { it.copy(tripItem = trip) }
                navigation.navigate("New_review_screen")
            }

            else -> {
                // Any kind not listed, such as 3, lands here and must receive a
                // ListingImagesModel.
                val images = p as ListingImagesModel
                navigation.navigate("All_Images_screen")
                sharedModel.setListingImages(images)
            }
        }
    }
}
