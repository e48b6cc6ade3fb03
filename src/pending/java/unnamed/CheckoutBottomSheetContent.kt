/*
 * Draws the checkout sheet body inside a Box and uses showKesTotal to choose between the payment
 * options section and the Mpesa payment screen. The Mpesa screen gets the shared form states,
 * callbacks and view models as passed in. It also gets invoice and amount values read from
 * transactionState. Loading overlays from the transaction and payment states are drawn on top of
 * whichever screen is shown.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel

class CheckoutBottomSheetContent(
    @StringRes private val titleRes: Int,
    private val onBackClick: () -> Unit,
    private val onPayClick: () -> Unit,
    private val onSuccess: () -> Unit,
    private val cartViewModel: CartViewModel,
    private val createOrderViewModel: CreateOrderAndTransactionViewModel,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val isLoading: Boolean,
    private val onCancel: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDone: () -> Unit,
    private val showKesTotal: MutableState<Boolean>,
    private val paymentState: MutableState<PaymentLaunchAction>,
    private val transactionState: MutableState<TransactionState>,
) {

    @Composable
    fun ColumnScope.Content() {
        Box {
            if (showKesTotal.value) {
                // When showKesTotal is true the section shows the current payment result with a
                // KES-formatted currency.
                PaymentOptionsSection(
                    null,
                    titleRes = titleRes,
                    currency = formatCurrency("KES"),
                    result = paymentState.value,
                    onBackClick = { onBackClick() }
                )
            } else {
                // A missing response gives an empty invoice id, and a missing amount formats 0.
                // The amount is truncated by toInt, so 1500.75 is formatted as 1500.
                MpesaPaymentScreen(
                    onBackClick = onBackClick,
                    onPayClick = onSuccess,
                    cartViewModel = cartViewModel,
                    invoiceId = (transactionState.value.transactionResponse?.invoiceId ?: "").toString(),
                    createOrderViewModel = createOrderViewModel,
                    reference = AppUtils.formatPrice(
                        transactionState.value.transactionResponse?.amount?.amount?.toInt()
                            ?: 0
                    ),
                    isPaid = false,
                    createTransactionLoading = true,
                    phoneState = phoneState,
                    emailState = emailState,
                    nameState = nameState,
                    addressState = addressState,
                    isLoading = isLoading,
                    onCancel = onCancel,
                    onRetry = onRetry,
                    onDone = onDone
                )
            }

            // The two overlays are checked separately and aligned to the Box center after the
            // screen, so each covers it, and both show if both states are loading.
            if (transactionState.value.isLoading) {
                showLoadingIndicator(Modifier.align(Alignment.Center), 26)
            }

            if (paymentState.value.isLoading) {
                showLoadingIndicator(Modifier.align(Alignment.Center), 26)
            }
        }
    }

}
