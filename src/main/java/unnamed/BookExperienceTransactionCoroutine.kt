/*
 * Applies one Resource event to _bookingState by copying its current value. Loading only sets
 * isLoading, so an earlier errorMessage or transaction stays in place until Success or Error
 * replaces it.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

private fun BookExperienceViewModel.applyTransactionEvent(event: Resource<*>) {
    val state = _bookingState
    // A successful result clears isLoading and attaches the transaction.
    if (event is Resource.Success) {
        // Any payload that is not a TransactionResponse throws ClassCastException here.
        state.value = state.value.copy(isLoading = false, transaction = event.data as TransactionResponse)
    } else {
        if (event is Resource.Loading) {
            state.value = state.value.copy(isLoading = true)
        } else {
            if (event is Resource.Error) {
                state.value = state.value.copy(isLoading = false, errorMessage = event.message)
            }
        }
    }
}
