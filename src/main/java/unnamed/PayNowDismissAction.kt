/*
 * A dismiss handler that can be passed wherever a () -> Unit is expected. Invoking it sets
 * dismissState to false and then resets the pay-now cart.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

class PayNowDismissAction(
    val payNowModel: PayNowViewModel,
    val dismissState: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        // All three branches run identical steps, so any kind value, including ones other than 0
        // and 1, behaves the same way.
        when (kind) {
            0 -> {
                dismissState.value = false
                payNowModel.resetCart()
            }
            1 -> {
                dismissState.value = false
                payNowModel.resetCart()
            }
            else -> {
                dismissState.value = false
                payNowModel.resetCart()
            }
        }
    }
}
