/*
 * When the decline state holds a message, shows it as a toast, runs the decline navigation
 * callback, then clears the message in the view model's decline state; with no message it does
 * nothing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel

class DeclineOfferMessageCoroutine(
    val state: MutableState<DeclineOfferState>,
    val context: Context,
    val onDeclined: NavigationClickHandler,
    val viewModel: DeclineOfferViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val declineOfferState = state.value
        val message = declineOfferState.message
        if (message != null) {
            AppUtils.showToast(context, message)
            onDeclined.invoke()
            // Clears only the shown message, keeping the rest of the view model's state.
            viewModel.declineState.value = viewModel.declineState.value.copy(message = null)
        }
    }
}
