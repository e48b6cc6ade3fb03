/*
 * Reads the entered first and last names and the room and adult counts, then asks the price view
 * model for the listing's default prices.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class TripPriceSubmitLambda(

    val firstNameFlow: MutableState<Any?>,

    val lastNameFlow: MutableState<Any?>,

    val viewModel: CalculateTripPricesViewModel,

    val listing: ListingsResultDto2,

    val user: UserDetails?,

    val guestsViewModel: GuestsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws if the state holds anything other than a String.
        val firstName = (firstNameFlow.value as String).formatForRequest()
        val lastName = (lastNameFlow.value as String).formatForRequest()
        val userId = user?.get_id()
        // The counts may be any Number; toInt drops any fraction.
        val rooms = (guestsViewModel.roomCount.value as Number).toInt()
        val adults = (guestsViewModel.adultCount.value as Number).toInt()

        // A missing user is sent as an empty id, and the final argument is always null.
        viewModel.getDefaultPrices(
            listings = listing,
            userId = userId ?: "",
            nousRooms = rooms,
            noAdults = adults,
            firstName = firstName,
            lastName = lastName,
            null,
        )
    }
}
