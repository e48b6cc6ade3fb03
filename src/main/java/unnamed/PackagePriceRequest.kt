package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

/**
 * A package's prices for the guests (roomCount, which the guest counter steps as the adults), the
 * children (adultCount) and whether it is paid in part, for the user: a PACKAGE request for the
 * package and its host (the package, host, user and count fields that SearchEventsAndTripsNavScreens.kt's cart order and
 * PaymentViewModel's price request fill; its caller has no price or dates), through fetchTripPrices; the counts in the order
 * GeometryUtils.requestPrices sends a stay's. Written from its caller (TripPriceCalculationCoroutine).
 */
fun ComposableLambdaFactory.calculateTripPrices(
    model: CalculateTripPricesViewModel,
    pkg: GetPackageResponse?,
    userId: String,
    guests: Int,
    children: Int,
    isOnPartialPayment: Boolean?,
) = model.fetchTripPrices(
    CalculateTripPricesBodyInfo(
        adventurePackage = pkg?._id,
        guests = guests,
        children = children,
        host = pkg?.user?._id,
        isOnPartialPayment = isOnPartialPayment,
        type = "PACKAGE",
        user = userId,
    )
)
