/*
 * Starts a payment when invoked as a plain callback, building an MpesaStkBodyInfo from the phone
 * number in the accept-offer state and the _id of the transaction already held in
 * declineOfferState. When that transaction exists it marks the payment as started, submits the
 * request through the order view model and records an analytics event; when it is missing it only
 * shows a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo

class PaymentInitializer(
    private val isPaid: MutableState<Boolean>,
    private val acceptOfferViewModel: AcceptOfferViewModel,
    private val viewModel: CreateOrderAndTransactionViewModel,
    private val context: Context,
    private val declineOfferState: MutableState<DeclineOfferState>,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // Type 0 and every other value run the same steps and differ only in the name of the
        // analytics event tracked.
        when (type) {
            0 -> {
                if (declineOfferState.value.transactionResponse != null) {
                    // isPaid is set to true only on this path, before the request is submitted;
                    // the toast path leaves it as it was.
                    isPaid.value = true
                    viewModel.submitPayment(
                        MpesaStkBodyInfo(
                            phoneNumber = acceptOfferViewModel.acceptState.phoneNumber,
                            transaction = declineOfferState.value.transactionResponse?._id
                        )
                    )
                    // getMixpanelInstance may return null, in which case no event is tracked and
                    // the payment still goes ahead.
                    getMixpanelInstance(context)?.track("Android For Experience Payment")
                } else {
                    // Without a transaction response there is no id to pay against, so nothing is
                    // submitted.
                    AppUtils.showToast(context, "Cannot initialize payment")
                }
            }

            else -> {
                if (declineOfferState.value.transactionResponse != null) {
                    isPaid.value = true
                    viewModel.submitPayment(
                        MpesaStkBodyInfo(
                            phoneNumber = acceptOfferViewModel.acceptState.phoneNumber,
                            transaction = declineOfferState.value.transactionResponse?._id
                        )
                    )
                    getMixpanelInstance(context)?.track("Android Offer Payment")
                } else {
                    AppUtils.showToast(context, "Cannot initialize payment")
                }
            }
        }
    }
}
