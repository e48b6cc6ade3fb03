/*
 * Reads the current experience selection, user id, room count and adult count, and passes them to
 * loadTripPrices on the given view model with the last three arguments null.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class TripPricesLoader2(private val calculateTripPricesViewModel: CalculateTripPricesViewModel, private val experiencesState: NewExperiencesState, private val userDetails: UserDetails?, private val guestsViewModel: GuestsViewModel) {
    operator fun invoke() {
        val dates = experiencesState.singleExperiences
        // A missing user or id becomes an empty string, and the price load is still requested.
        val userId = (userDetails?.get_id() ?: "")
        // The counts are read once per invoke, so later changes need another call.
        val rooms = guestsViewModel.roomCount.value
        val adults = guestsViewModel.adultCount.value
        ComposeComponents.loadTripPrices(
            calculateTripPricesViewModel, dates, userId, rooms, adults, null, null, null
        )
    }
}
