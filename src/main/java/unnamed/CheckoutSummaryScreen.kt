package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

/**
 * The special offer sheet's checkout summary. Written from its callers (CalculateTripPricesLambda4,
 * CalculateTripPricesSuspendLambda, submitTripPriceFromStates), which hold only the price request.
 */
object CheckoutSummaryScreen {
    /**
     * A special offer's prices for the picked dates (already MM/dd/yyyy), the adults and the
     * children, for the user, as the view model's own special-offer request sends them (the first
     * commit's CalculateTripPricesJob fills these two counts, named rooms and guests by the callers,
     * from the model's adults and children).
     */
    @JvmStatic
    fun submitTripPriceRequest(
        model: CalculateTripPricesViewModel,
        dto: SpecialOffersResultDto,
        userId: String,
        rooms: Int,
        guests: Int,
        checkInIso: String,
        checkOutIso: String,
    ) = model.calculateOfferPrices(
        CalculateTripPricesBodyInfo(
            checkInDate = checkInIso,
            checkOutDate = checkOutIso,
            guests = rooms,
            children = guests,
            host = dto.user?._id,
            offerId = dto._id,
            type = "SPECIAL_OFFER",
            user = userId,
        )
    )
}
