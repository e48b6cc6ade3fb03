/*
 * Applies the result of creating a partial trip to the pay-now view model's UI state. On success
 * it keeps loading on, sets a success message and launches a FetchPaymentUrlTask in the view
 * model's scope with a transaction body for the new trip id. A loading result only sets the
 * loading flag, and an error clears loading and stores the error message; any other result leaves
 * the state as it is.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

class PayNowTripCreatedHandler(
    private val viewModel: PayNowViewModel
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(result: Resource<*>) {
        val model = viewModel
        if (result is Resource.Success) {
            val uiState = model.uiState
            uiState.value = uiState.value.copy(
                isLoading = true,
                successMsg = "Trip creation initiated continue to payment"
            )
            // A null response gives an empty trip id, and that empty id is still sent in the
            // transaction body.
            val response = result.data as CreatePartialTripResponse?
            val tripId = response?._id ?: ""
            val body = PartialTransactionBody(tripId, null, null, null)
            CoroutineLauncher.launch(
                model.viewModelScope, null, null, FetchPaymentUrlTask(model, body, null), 3
            )
        } else if (result is Resource.Loading) {
            val uiState = model.uiState
            uiState.value = uiState.value.copy(isLoading = true)
        } else if (result is Resource.Error) {
            val uiState = model.uiState
            uiState.value = uiState.value.copy(
                isLoading = false,
                errorMsg = result.message
            )
        }
    }
}
