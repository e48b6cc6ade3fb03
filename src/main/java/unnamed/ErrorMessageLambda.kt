/*
 * Shows a non-empty booking error as a toast, then clears the message and the loading flag in the
 * view model's booking state.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel

public suspend fun showBookingError(
    state: MutableState<*>,
    context: Context,
    viewModel: PartialBookingViewModel
) {
    val message = (state.value as BookingUiState).errorMessage
    // Null or empty messages skip both the toast and the reset.
    if (message != null && (state.value as BookingUiState).errorMessage?.isNotEmpty() == true) {
        AppUtils.showToast(context, message)
        viewModel.bookingState.value = viewModel.bookingState.value.copy(
            isLoading = false, errorMessage = null
        )
    }
}
