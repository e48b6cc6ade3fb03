/*
 * Starts a payment on an invoice and then follows up on the transaction's status. It is a suspend
 * function object, run with a coroutine scope. Once the invoice id is non-empty, it raises the
 * loading flag and builds an MpesaStkBodyInfo from the user's phone number and the transaction id.
 * It submits that body through the view model, then passes the same id, the four state holders and
 * a label to CheckoutNavigator.checkTransactionStatus.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo

class InstallmentPaymentLambda(
    private val invoiceState: CartState2,
    private val loadingState: MutableState<Boolean>,
    private val userDetails: UserDetails?,
    private val viewModel: CreateOrderAndTransactionViewModel,
    private val errorState: MutableState<String>,
    private val successState: MutableState<String>,
    private val pendingState: MutableState<Boolean>,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val paymentOrderId = invoiceState.invoiceId

        // Nothing happens while the invoice id is missing; an empty one asks the user to wait
        if (paymentOrderId != null) {
            if (paymentOrderId.isNotEmpty()) {
                // The flag is raised before submitting, and nothing in this class lowers it; the
                // same holder is handed to the status check below.
                loadingState.value = true

                // Prepare the transaction and body info
                val transaction = invoiceState.transaction
                // A missing user or transaction does not stop the call; the body is built with
                // null in that field instead.
                val mpesaStkBodyInfo = MpesaStkBodyInfo(userDetails?.phoneNumber, transaction?._id)

                viewModel.submitPayment(mpesaStkBodyInfo)

                CheckoutNavigator.checkTransactionStatus(
                    transaction?._id.orEmpty(),
                    loadingState,
                    errorState,
                    successState,
                    pendingState,
                    context,
                    "Android Pay in installment Payment"
                )
            } else {
                AppUtils.showToast(
                    context,
                    "Wait as we process your invoice id. Try again after a few seconds..."
                )
            }
        }
    }
}
