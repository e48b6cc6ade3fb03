/*
 * Holds one immutable set of checkout inputs: the stay window and nights, party sizes, payment
 * amount and currency, who is paying and for what, and the response for each kind of inventory,
 * each nullable and starting unset. inventoryType starts at NONE, adults at one, currency at KES,
 * type at BOOKING and installment at false, so a default instance describes an empty booking with
 * no inventory attached.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousOrderRequest

/**
 * As a data class it gets equality and copy over every property. The package property needs
 * backticks because package is a Kotlin keyword.
 */
data class CheckoutPaymentState(
    val checkInDate: Long = 0L,
    val checkOutDate: Long = 0L,
    val adults: Int = 1,
    val children: Int = 0,
    val infants: Int = 0,
    val listingResponseDto: ListingsResultDto2? = null,
    val experience: GetExperiencesResponse? = null,
    val `package`: GetPackageResponse? = null,
    val dayTrip: GetDayTripResponse? = null,
    val event: GetEventsResponse? = null,
    val inventoryType: InventoryType = InventoryType.NONE,
    val amount: Double = 0.0,
    val currency: String = "KES",
    val type: String = "BOOKING",
    val user: String? = null,
    val hotel: String? = null,
    val host: String? = null,
    val nights: Int = 0 ,
    val tripPricesResponse: TripPricesResponse? = null,
    val anonymousOrderRequest: AnonymousOrderRequest? = null,
    val installment: Boolean = false
)
