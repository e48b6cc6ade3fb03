/*
 * Collects the inputs for an experience booking and hands them to
 * TripBookingActions.submitExperienceBooking. The inputs are the trip state's single experiences,
 * the user's id, and the current room and adult counts from the guests view model. The last three
 * arguments are left null.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// Filename: SubmitExperienceLambda
class SubmitExperienceLambda(
    @JvmField val viewModel: CalculateTripPricesViewModel,
    @JvmField val tripState: TripPricesState,
    @JvmField val userDetails: UserDetails?,
    @JvmField val guestsViewModel: GuestsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val singleExperience = tripState.singleExperiences
        // If userDetails or its id is null, an empty string is passed instead.
        val userDetailsData = userDetails?._id ?: ""
        // Counts are read once, when the lambda runs, so later changes do not reach this
        // submission.
        val roomCount = (guestsViewModel.roomCount.value as Number).toInt()
        val adultCount = (guestsViewModel.adultCount.value as Number).toInt()
        TripBookingActions.submitExperienceBooking(
            viewModel,
            singleExperience,
            userDetailsData,
            roomCount,
            adultCount,
            null,
            null,
            null,
        )
    }
}
