package unnamed

/*
 * Names of the trips files that stand for things the build holds under another name.
 */

/**
 * The special-offer price request's date step (CalculateTripPricesJob's `DateUtils.formatDate`):
 * StringUtils2's, as the other callers of the request make it ("MMM dd, yyyy" to MM/dd/yyyy).
 */
typealias DateUtils = StringUtils2

/** The special-offer price request (CalculateTripPricesJob's call: adults, then children). */
typealias PriceBreakdownHelper = CheckoutSummaryScreen

fun CheckoutSummaryScreen.calculate(
    model: com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel,
    dto: com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto,
    userId: String,
    adults: Int,
    children: Int,
    checkIn: String,
    checkOut: String,
) = submitTripPriceRequest(model, dto, userId, adults, children, checkIn, checkOut)
