/*
 * Recomputes the stay length from two date strings held in Compose state, then requests fresh trip
 * prices for the listing. The invoke call converts both dates to slash form, stores the night
 * count in nightCount, and passes the listing, user id, the room and adult counts from
 * guestsViewModel, and the converted dates to GeometryUtils.updateTripPrices.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal class TripPriceUpdateLambda(
    private val startDateHolder: androidx.compose.runtime.MutableState<String>,
    private val endDateHolder: androidx.compose.runtime.MutableState<String>,
    private val nightCount: MutableIntState,
    private val viewModel: CalculateTripPricesViewModel,
    private val listing: ListingsResultDto2,
    private val userDetails: UserDetails?,
    private val guestsViewModel: GuestsViewModel
) {
    suspend operator fun invoke() {
        val checkIn = StringUtils2.toSlashDate(startDateHolder.value)
        val checkOut = StringUtils2.toSlashDate(endDateHolder.value)
        // update night count based on dates
        val sd = StringUtils2.toSlashDate(startDateHolder.value)
        val ed = StringUtils2.toSlashDate(endDateHolder.value)
        // The night count is the size of whatever list getDatesBetween builds for the converted
        // start and end dates.
        val nights = StringUtils2.getDatesBetween(sd, ed).size
        // The count is written before the suspending price request, so observers of nightCount see
        // it even if that request fails.
        nightCount.intValue = nights
        // request updated trip prices
        val userId = userDetails?._id.orEmpty()
        GeometryUtils.updateTripPrices(
            viewModel,
            listing,
            userId,
            guestsViewModel.roomCount.value,
            guestsViewModel.adultCount.value,
            checkIn,
            checkOut,
            null
        )
    }
}
