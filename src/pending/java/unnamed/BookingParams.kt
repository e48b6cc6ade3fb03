/*
 * Serves as the three-argument composable content for several navigation routes and, in one
 * branch, as a callback that opens the review list. Each composable branch takes the composer from
 * the second argument and reads the shared view model's navigation state as Compose state. It then
 * passes values from that state, or from back-stack arguments, into a screen function, together
 * with navigation callbacks built on the same controller. The remaining branch instead stores
 * reviews in the shared view model and then navigates; kind 6 reads reviews from that same state.
 */
package unnamed

import android.net.Uri
import android.os.BaseBundle

import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ReviewsModel
import androidx.navigation.NavController

// Shared body of several navigation destinations; kind selects the destination.
class BookingParams(
    val sharedNavigationViewModel: SharedNavigationViewModel,
    val navController: NavController,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes kind 3, the booking screen, and takes the two dependencies in the reverse order.
     */
    constructor(navController: NavController, sharedNavigationViewModel: SharedNavigationViewModel) :
        this(sharedNavigationViewModel, navController, 3)

    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                ReviewTripScreens.reviewTripScreen(
                    null,
                    null,
                    null,
                    FlowKit.collectAsState(sharedNavigationViewModel.navigationState, composer).value.reviewTripModel,
                    NavControllerAction(navController, 27),
                    composer,
                    ReviewTripModel.`$stable` shl 9
                )
            }

            1 -> {
                val composer = p1 as Composer
                val reviewExperienceModel =
                    FlowKit.collectAsState(sharedNavigationViewModel.navigationState, composer).value.reviewExperienceModel
                ReviewExperienceScreens.reviewExperienceScreen(
                    null,
                    NavControllerHandler(navController, 0),
                    reviewExperienceModel,
                    null,
                    null,
                    composer,
                    ReviewExperienceModel.`$stable` shl 6
                )
            }

            3 -> {
                // Only this branch and kind 6 use p0, treating it as the back-stack entry that
                // carries the route arguments.
                val entry = p0 as RouteBackStackEntry
                val composer = p1 as Composer
                val arguments: BaseBundle? = entry.arguments
                // A missing bundle or a missing id key both yield an empty id rather than null.
                val id = arguments?.getString("id") ?: ""
                BookingScreens.bookingScreen(
                    NavControllerLambda(navController, 6),
                    null,
                    null,
                    id,
                    SharedNavigationLambda(navController, sharedNavigationViewModel, 3),
                    composer,
                    0
                )
            }

            4 -> {
                val composer = p1 as Composer
                val listingImages: ListingImagesModel? =
                    FlowKit.collectAsState(sharedNavigationViewModel.navigationState, composer).value.listingImages
                // With no images model, an empty list is passed so the gallery still renders, and
                // the list is treated as strings.
                val images = (listingImages?.images ?: emptyList<Any?>()) as List<String>
                ImageGalleryScreens.imageGallery(images, null, NavControllerLambda(navController, 19), composer, 8)
            }

            5 -> {
                val composer = p1 as Composer
                val listingImages: ListingImagesModel? =
                    FlowKit.collectAsState(sharedNavigationViewModel.navigationState, composer).value.listingImages
                // Uses the same empty fallback as kind 4, so the gallery and the pager are given
                // the same image list.
                val images = (listingImages?.images ?: emptyList<Any?>()) as List<String>
                ImagePagerScreens.imagePager(
                    null,
                    null,
                    images,
                    NavControllerLambda(navController, 20),
                    NavControllerCallback(navController, 12),
                    composer,
                    512
                )
            }

            6 -> {
                val entry = p0 as RouteBackStackEntry
                val composer = p1 as Composer
                val reviewsState = FlowKit.collectAsState(sharedNavigationViewModel.navigationState, composer)
                val arguments: BaseBundle? = entry.arguments
                val rating = arguments?.getString("rating") ?: "0.0"
                val name = arguments?.getString("name") ?: ""
                ReviewListScreens.allReviewsScreen(
                    null,
                    NavControllerLambda(navController, 21),
                    rating.toDouble(),
                    name,
                    reviewsState.value.reviews,
                    null,
                    composer,
                    32768
                )
            }

            // Kinds 2, 7, 8 and the rest open the full review list.
            else -> {
                // Here the three arguments are rating, name and reviews rather than a back-stack
                // entry and a composer.
                val rating = p0 as Double?
                val name = p1 as String?
                val reviews = p2 as List<MiddleNavigationController>
                // Reviews are stored before navigating so the target screen finds them in
                // navigation state; e.g. name "A B" with a null rating gives the route
                // All_Reviews_Screen/A%20B/0.0.
                sharedNavigationViewModel.setReviews(ReviewsModel(reviews))
                // A null name is written into the route as the text "null".
                navController.navigate("All_Reviews_Screen/${Uri.encode(name)}/${rating ?: 0.0}")
            }
        }
    }
}
