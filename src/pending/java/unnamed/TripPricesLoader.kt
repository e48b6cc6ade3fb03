/*
 * Folds one Resource result of a trip-prices request into the payment view model's UI state, then
 * starts follow-up work when the result is a success. Every branch records the request. Loading
 * sets isLoading. An error, or a success without data, clears the response and sets an error
 * message. A success with data stores the response and clears the error. Only in that case is
 * onTripPricesLoaded launched in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun handleTripPricesResult(
    viewModel: PaymentMethodViewModel,
    paymentInfo: PaymentInfo,
    request: TripPricesRequest,
    result: Resource<TripPricesResponse>,
) {
    // copy keeps every field not named in a branch as it is in the current state.
    viewModel._uiState.update { currentState ->
        when (result) {
            is Resource.Loading -> currentState.copy(
                isLoading = true,
                tripPricesRequest = request,
            )
            is Resource.Success -> if (result.data != null) {
                // isLoading is not changed here, so it keeps the value set by an earlier Loading.
                currentState.copy(
                    tripPricesResponse = result.data,
                    errorMessage = null,
                    tripPricesRequest = request,
                )
            } else {
                // A success without data is handled like an error, with a fixed message.
                currentState.copy(
                    tripPricesResponse = null,
                    isLoading = false,
                    errorMessage = "Unexpected error occurred",
                    tripPricesRequest = request,
                )
            }
            is Resource.Error -> currentState.copy(
                tripPricesResponse = null,
                isLoading = false,
                errorMessage = result.message,
                tripPricesRequest = request,
            )
        }
    }
    // This condition matches the branch that stored a response, so the follow-up never runs after
    // a null response.
    if (result is Resource.Success && result.data != null) {
        // The follow-up is launched outside the update lambda, which may be retried.
        viewModel.viewModelScope.launch {
            // Because it runs in viewModelScope, the call is cancelled when the view model is
            // cleared.
            viewModel.onTripPricesLoaded(paymentInfo, request)
        }
    }
}
