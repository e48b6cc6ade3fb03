/*
 * Gathers trip price inputs from screen state and passes them to
 * ComposeComponents.requestTripPrices. The inputs are the date string from listingId, formatted
 * into two values; the experience from the page state; the user's _id, which is empty when there
 * is no user; and the room and adult counts from the guests view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

suspend fun calculateTripPrices(
    listingId: MutableState<Any?>,
    clickHandler: CalculateTripPricesViewModel?,
    pageInfoHolder: ExperienceDetailsState,
    navTarget: UserDetails?,
    textStyle: GuestsViewModel,
) {
    val formattedDate = StringUtils2.format(listingId.value as String?)
    val arrivalDate = StringUtils2.format(listingId.value as String?)
    val clickCallback = pageInfoHolder.experience
    val submitLabel: String = navTarget?._id ?: ""
    // Both counts are read as Number and truncated by toInt, so a Double of 2.7 becomes 2; a null
    // or non-numeric value throws here before any request is made.
    val arrivalTime: Int = ((textStyle.roomCount.value as Number).toInt())
    val errorData: Int = ((textStyle.adultCount.value as Number).toInt())
    ComposeComponents.requestTripPrices(
        clickHandler,
        clickCallback,
        submitLabel,
        arrivalTime,
        errorData,
        formattedDate,
        arrivalDate,
        null
    )
}
