/*
 * Formats both date states once for the price call and once more for the count. It writes the
 * number of dates between them into the count state. Then it passes the listing, the user id, the
 * room and adult counts and the formatted dates to the price calculation. The count is written
 * before the calculation starts, so it is set even if the calculation suspends or fails.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import androidx.compose.runtime.MutableIntState

/** Stores the count of dates between the two states and calculates trip prices for the listing. */
class CalculateTripPricesLambda3(
    private val originState: MutableState<String>,
    private val destinationState: MutableState<String>,
    private val resultCountState: MutableIntState,
    private val calculateTripPricesViewModel: CalculateTripPricesViewModel,
    private val listing: ListingsResultDto2,
    private val userDetails: UserDetails?,
    private val guestsViewModel: GuestsViewModel
) {
    suspend operator fun invoke() {
        val origin = StringUtils2.formatDate(originState.value)
        val destination = StringUtils2.formatDate(destinationState.value)
        val countOrigin = StringUtils2.formatDate(originState.value)
        val countDestination = StringUtils2.formatDate(destinationState.value)
        // The count is the size of the list datesBetween returns for the two formatted dates.
        val list = StringUtils2.datesBetween(countOrigin, countDestination)
        resultCountState.intValue = list.size
        // With no user details, or a null id, an empty string is sent as the user id.
        val userId = userDetails?._id ?: ""
        val roomCount = guestsViewModel.roomCount.value
        val adultCount = guestsViewModel.adultCount.value
        // The guest counts are read once here, so later changes to the guests view model do not
        // reach this call.
        GeometryUtils.calculateTripPrices(calculateTripPricesViewModel, listing, userId, roomCount, adultCount, origin, destination, null)
    }
}
