/*
 * Runs a trip price calculation as a suspend step. It reads the check-in and check-out strings
 * from Compose state and formats both. It then resolves the user id and guest counts and passes
 * everything, with the view model and the special offers result, to
 * CheckoutSummaryScreen.calculate.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

import kotlin.coroutines.Continuation

class CalculateTripPricesJob(private val checkIn: MutableState<*>, private val checkOut: MutableState<*>, private val tripViewModel: CalculateTripPricesViewModel, private val dto: SpecialOffersResultDto, private val details: UserDetails?, private val guestsModel: GuestsViewModel, continuation: Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        var str: String?
        val value = checkIn.value
        // Both state values must hold strings when this runs; a null or non-string value makes the
        // cast throw before any calculation starts.
        val checkInDate = StringUtils2.formatDate(value as String)
        val value1 = checkOut.value
        val checkOutDate = StringUtils2.formatDate(value1 as String)
        val details = details
        // A missing user and a user whose id is null both give an empty string, so calculate
        // always receives a non-null id.
        var userId: String? = null
        if (details != null) {
            if (details.get_id().also { str = it } != null) {
                userId = str
            } else {
                userId = ""
            }
        } else {
            userId = ""
        }
        val model = guestsModel
        val adultCount = (model.adults.value as Number).toInt()
        val childCount = (model.children.value as Number).toInt()
        CheckoutSummaryScreen.calculate(tripViewModel, dto, userId as String, adultCount, childCount, checkInDate, checkOutDate)
        return Unit
    }
}
