/*
 * Folds one trip-price result into PaymentMethodViewModel's UI state and, when a price arrives,
 * starts creating the partial trip. Every branch tags the state with the same payment type. The
 * write is a compare-and-set retry loop, so if the state changes concurrently, the new value is
 * recomputed from the fresher one.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody

class PartialTripPriceUpdater(
    private val tripState: PaymentAction,
    private val viewModel: PaymentMethodViewModel,
    private val partialTripBody: CreatePartialTripBody,
) {
    suspend fun applyEvent(event: Resource<*>) {
        val model = viewModel
        val state = model._uiState
        // A retry can run the success branch again; this flag stops the partial-trip coroutine
        // from being launched more than once per event.
        var partialTripLaunched = false
        while (true) {
            val current = state.value
            val next = when (event) {
                is Resource.Loading -> current.copy(isLoading = true, paymentType = tripState)
                is Resource.Success -> if (event.data != null) {
                    if (!partialTripLaunched) {
                        partialTripLaunched = true
                        CoroutineLauncher.launch(
                            model.viewModelScope,
                            CreatePartialTripSuspendLambda(tripState, model, partialTripBody),
                        )
                    }
                    // The loading flag is left as it is here.
                    current.copy(
                        tripPricesResponse = event.data as TripPricesResponse,
                        errorMessage = null,
                        paymentType = tripState,
                    )
                } else {
                    // A success with no data is treated as an error with a fixed message.
                    current.copy(
                        tripPricesResponse = null,
                        isLoading = false,
                        errorMessage = "Unexpected error occurred",
                        paymentType = tripState,
                    )
                }
                is Resource.Error -> current.copy(
                    tripPricesResponse = null,
                    isLoading = false,
                    errorMessage = event.message,
                    paymentType = tripState,
                )
            }
            // This fails when another writer changed the state after it was read; the loop then
            // rebuilds next from the newer value.
            if (state.compareAndSet(current, next)) break
        }
    }
}
