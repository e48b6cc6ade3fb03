/*
 * Builds a trip price request from the checkout state and hands each result from the view model's
 * price use case to a TripPricesLoader. invoke suspends until that flow completes, so callers wait
 * for the whole price sequence.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

import kotlinx.coroutines.flow.collectLatest

class CalculateTripPricesLambda(
    private val request: CheckoutPaymentState,
    private val callback: PaymentAction,
    private val viewModel: PaymentMethodViewModel
) {
    /**
     * Builds a price request and sends only the fields that apply to the inventory type;
     * collectLatest cancels the loader for an older emission when a newer one arrives.
     */
    suspend operator fun invoke() {
        // The same request, callback and view model given to the constructor are passed on to the
        // loader unchanged.
        viewModel.calculateTripPricesUseCase(
            calculateTripPricesBodyInfo = CalculateTripPricesBodyInfo(
                startDate = if (request.inventoryType == InventoryType.LISTING ||
                    request.inventoryType == InventoryType.EXPERIENCE
                ) {
                    // Experiences send a start date but no end date, so an experience request
                    // carries only the formatted checkInDate.
                    AppUtils.formatShortDate(request.checkInDate)
                } else {
                    null
                },
                endDate = if (request.inventoryType == InventoryType.LISTING) {
                    // Only listings span a stay, so only they send a checkout date.
                    AppUtils.formatShortDate(request.checkOutDate)
                } else {
                    // Day trips and packages send neither date.
                    null
                },
                dayTrip = request.dayTrip?._id,
                listing = request.listingResponseDto?._id,
                experience = request.experience?._id,
                inventoryClassName = request.inventoryType.label,
                user = request.user,
                adults = request.adults,
                children = request.children,
                host = request.host,
                packageBody = request.`package`?._id
            )
        ).collectLatest(TripPricesLoader(request, callback, viewModel))
    }
}
