package unnamed

/*
 * Names of the trips files that stand for things the build holds under another name.
 */

fun CheckoutSummaryScreen.calculate(
    model: com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel,
    dto: com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto,
    userId: String,
    adults: Int,
    children: Int,
    checkIn: String,
    checkOut: String,
) = submitTripPriceRequest(model, dto, userId, adults, children, checkIn, checkOut)
