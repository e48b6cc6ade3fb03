/*
 * Shows a toast when the decline state holds an error message, then clears the error in the view
 * model's accept state.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel

class ShowToastEffect2(private val uiState: MutableState<DeclineOfferState>, private val context: Context?, private val viewModel: AcceptOfferViewModel) {
    public suspend operator fun invoke(scope: Any?) {
        val errorMessageState = uiState.value
        val errorMessageState2 = errorMessageState.errorMessage
        if (errorMessageState2 != null) {
            // context must be non-null here, since the !! throws otherwise.
            AppUtils.showToast(context!!, errorMessageState2)
            val acceptState = viewModel.acceptState
            viewModel.acceptState = acceptState.copy(errorMessage = null)
        }
    }
}
