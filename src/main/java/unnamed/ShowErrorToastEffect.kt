package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a toast for the pending message in the cart state and then clears that message.
 */
class ShowErrorToastEffect(
    private val state: MutableState<CartState2>,
    private val context: Context,
    private val model: CreateOrderAndTransactionViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when stkPushSuccess is null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.value.stkPushSuccess?.let { message ->
            AppUtils.showToast(context, message)
            // Clears the message on the view model's cartState, not on the captured state, so the
            // toast is not shown again when the effect reruns.
            model.cartState.value =
                model.cartState.value.copy(stkPushSuccess = null)

        }
    }
}
