/*
 * Turns one untyped argument into a navigation and a view-model update, choosing the action by the
 * kind set at construction. Each kind casts the argument to a different type: a listing id string,
 * a nullable offer hotel, or one of two listing DTOs. Most branches put the listing id in the
 * details route and also store it in the view model. Kinds 3 and 5 instead store the whole listing
 * and go to a fixed screen. Any kind outside 0 to 5 takes the last branch, which picks its route
 * by the listing's source.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavController

/** Navigation and viewModel callbacks for listings nav graph; kind selects which action. */
class ListingNavigationLambda(
    private val navigator: NavController,
    private val viewModel: GetListingsViewModel,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Takes the same three values with the first two swapped, so callers can pass the view model
     * first.
     */
    constructor(viewModel: GetListingsViewModel, navigator: NavController, kind: Int) : this(navigator, viewModel, kind)

    /**
     * A value of the wrong type for the kind fails its cast with ClassCastException before any
     * navigation happens.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 differ only in order: 0 navigates before storing the id, and 1 stores
            // it first.
            0 -> {
                val s = value as String
                navigator.navigate("Listing_details_screen/" + s)
                viewModel.setListingId(s)
                return
            }
            1 -> {
                val s2 = value as String
                viewModel.setListingId(s2)
                navigator.navigate("Listing_details_screen/" + s2)
                return
            }
            // A null offer hotel gives the route "Listing_details_screen/" with no id and stores
            // an empty id. Kind 4 below does the same.
            2 -> {
                val offerHotel = value as OfferHotel?
                val s = "Listing_details_screen/" + (offerHotel?._id ?: "")
                viewModel.setListingId(offerHotel?._id ?: "")
                navigator.navigate(s)
                return
            }
            // The listing is stored only after the navigate call returns.
            3 -> {
                val dto = value as ListingsResultDto2
                navigator.navigate("Create_special_offer")
                viewModel.setListingDetails(dto)
                return
            }
            4 -> {
                val offerHotel = value as OfferHotel?
                val s = "Listing_details_screen/" + (offerHotel?._id ?: "")
                viewModel.setListingId(offerHotel?._id ?: "")
                navigator.navigate(s)
                return
            }
            5 -> {
                val dto = value as ListingsResultDto2
                navigator.navigate("Listing_book_now_screen")
                viewModel.setListingDetails(dto)
                return
            }
            else -> {
                // The id is stored before either route is chosen, so both routes can rely on it.
                val dto = value as ListingsResultDto
                viewModel.setListingId(dto._id)
                // HOTEL_BEDS listings go to a fixed route with no id in it. That screen depends on
                // the id stored just above.
                if (dto.source == "HOTEL_BEDS") {
                    navigator.navigate("hotel_details_route")
                } else {
                    // Casts the same non-null value again, so the route carries dto._id.
                    val dto2 = value as ListingsResultDto?
                    navigator.navigate("Listing_details_screen/" + dto2?._id)
                }
                return
            }
        }
    }
}
