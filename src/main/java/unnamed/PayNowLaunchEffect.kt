/*
 * Shows the state's error message as a toast when one is set, then calls the view model's
 * clearError; context must be non-null whenever an error is present.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

suspend fun PayNowLaunchEffect(
    state: MutableState<PayNowUiState>,
    context: Context?,
    viewModel: PayNowViewModel
) {
    val err = state.value.errorMsg
    if (err != null) {
        AppUtils.showToast(context!!, err)
        viewModel.clearError()
    }
}
