package unnamed

import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.common.models.ReviewExperienceModel
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ReviewsModel
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/**
 * What one screen hands the next through the shared navigation view model: the host profile and
 * its user, a listing's images and reviews, the search, the trip or experience to review, and the
 * listing opened. Each starts null until its setter runs.
 */
data class SharedNavigationState(
    val hostProfile: HostProfileNavigateModel?,
    val allUserInfo: AllUserInfoResponse?,
    val listingImages: ListingImagesModel?,
    val reviews: ReviewsModel?,
    val searchInfo: SearchListingsInfo?,
    val reviewTripModel: ReviewTripModel?,
    val reviewExperienceModel: ReviewExperienceModel?,
    val selectedListing: Any?,
    /** The trip whose review opens next (ImagesNavigationHandler's kind 10). */
    val tripItem: TripItem? = null
)
