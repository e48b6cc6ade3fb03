/*
 * Starts an M-Pesa STK payment for the cart's transaction when invoked as a no-argument callback,
 * or shows a retry toast if the transaction is not ready yet. Each branch re-reads invoiceState
 * and casts it to CartState2. When its Transaction is present, the branch raises isProcessing and
 * hands submitPayment the cart's current phone number and the transaction's get_id(). The
 * constructor's id picks the branch, and every branch except id 2 runs the same steps.
 * invoiceState and isProcessing are MutableState objects passed in by the caller, so the flag
 * change here is seen wherever that state is read.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo

/**
 * Implements () -> Unit so an instance can be passed wherever a plain callback is expected.
 * invoiceState must hold a CartState2 when invoke runs, because each branch casts it with a plain
 * as. isProcessing is only ever set to true in this class and is never reset here.
 */
class PaymentInvoiceLambda(private val isProcessing: MutableState<Boolean?>,private val cartViewModel: CartViewModel,private val orderViewModel : CreateOrderAndTransactionViewModel,private val context: Context,private val invoiceState: MutableState<Any?>, private val id : Int):() -> Unit {
    override fun invoke() {

        // id is fixed at construction, so a given instance always runs the same branch; for
        // example, an instance built with id 2 always adds the invoiceId check and the tracking
        // call.
        when(id){
            0->{
                if ((invoiceState.value as CartState2).Transaction != null) {
                    // The flag is raised before submitPayment is called and only on this path; the
                    // toast path leaves it as it was.
                    isProcessing.value = true

                    // The phone number is read from cartViewModel when the callback runs, not when
                    // it is built. The id uses a safe call, but the check above has already seen a
                    // non-null Transaction.
                    orderViewModel.submitPayment(

                        MpesaStkBodyInfo(
                            phoneNumber = cartViewModel.cartState.value.phoneNumber,

                            id = (invoiceState.value as CartState2).Transaction?.get_id()
                        )
                    )

                } else {
                    // Nothing is submitted and no state changes here, so invoking the callback
                    // again later repeats the whole check.
                    AppUtils.showToast(
                        context,
                        "Wait as we process your invoice id. Try again after a few seconds..."
                    )
                }
            }
            1->{
                if ((invoiceState.value as CartState2).Transaction != null) {
                    isProcessing.value = true

                    orderViewModel.submitPayment(

                        MpesaStkBodyInfo(
                            phoneNumber = cartViewModel.cartState.value.phoneNumber,

                            id = (invoiceState.value as CartState2).Transaction?.get_id()
                        )
                    )

                } else {
                    AppUtils.showToast(
                        context,
                        "Wait as we process your invoice id. Try again after a few seconds..."
                    )
                }
            }
            2->{
                // Only this branch treats the state as a CartState and gates on a non-empty
                // invoiceId as well as on a Transaction being present.
                if ((invoiceState.value as CartState2).invoiceId.isNotEmpty() &&
                    (invoiceState.value as CartState2).Transaction != null) {
                    isProcessing.value = true
                    orderViewModel.submitPayment(

                        MpesaStkBodyInfo(
                            phoneNumber = cartViewModel.cartState.value.phoneNumber,

                            id = (invoiceState.value as CartState2).Transaction?.get_id()
                        )
                    )

                    // Tracking happens only after submitPayment has been called. If
                    // getMixpanelInstance returns null, the safe call skips the event and the
                    // payment is not affected.
                    context.getMixpanelInstance()
                        ?.track("Android Trip Payment")

                } else {
                    AppUtils.showToast(
                        context,
                        "Wait as we process your invoice id. Try again after a few seconds..."
                    )
                }
            }
            3->{
                if ((invoiceState.value as CartState2).Transaction != null) {
                    isProcessing.value = true

                    orderViewModel.submitPayment(

                        MpesaStkBodyInfo(
                            phoneNumber = cartViewModel.cartState.value.phoneNumber,

                            id = (invoiceState.value as CartState2).Transaction?.get_id()
                        )
                    )

                } else {
                    AppUtils.showToast(
                        context,
                        "Wait as we process your invoice id. Try again after a few seconds..."
                    )
                }
            }
            4->{
                if ((invoiceState.value as CartState2).Transaction != null) {
                    isProcessing.value = true

                    orderViewModel.submitPayment(

                        MpesaStkBodyInfo(
                            phoneNumber = cartViewModel.cartState.value.phoneNumber,

                            id = (invoiceState.value as CartState2).Transaction?.get_id()
                        )
                    )

                } else {
                    AppUtils.showToast(
                        context,
                        "Wait as we process your invoice id. Try again after a few seconds..."
                    )
                }
            }
            else ->{
                // Any id other than 0 to 4 falls back to the same CartState2 path as ids 0, 1, 3
                // and 4.
                if ((invoiceState.value as CartState2).Transaction != null) {
                    isProcessing.value = true

                    orderViewModel.submitPayment(

                        MpesaStkBodyInfo(
                            phoneNumber = cartViewModel.cartState.value.phoneNumber,

                            id = (invoiceState.value as CartState2).Transaction?.get_id()
                        )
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
}
