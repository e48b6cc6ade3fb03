/*
 * Reads the check-in and check-out text from the two states and converts each with toSlashDate. It
 * then sends both dates, the user id and the room and adult counts to
 * CheckoutSummaryScreen.submitTripPriceRequest.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// Formats the selected dates and submits the trip price request with the guest counts
internal class CalculateTripPricesLambda4(
    private val firstState: MutableState<String>,
    private val secondState: MutableState<String>,
    private val model: CalculateTripPricesViewModel,
    private val dto: SpecialOffersResultDto,
    private val details: UserDetails?,
    private val guestsModel: GuestsViewModel,
) {
    suspend operator fun invoke() {
        val checkInIso = toSlashDate(firstState.value)
        val checkOutIso = toSlashDate(secondState.value)
        // Null user details send an empty user id rather than stopping the request.
        val userId = details?.get_id() ?: ""
        val rooms = guestsModel.roomCount.value
        // Only the adult count is sent as the guest count.
        val guests = guestsModel.adultCount.value
        CheckoutSummaryScreen.submitTripPriceRequest(
            model = model,
            dto = dto,
            userId = userId,
            rooms = rooms,
            guests = guests,
            checkInIso = checkInIso,
            checkOutIso = checkOutIso,
        )
    }
}
