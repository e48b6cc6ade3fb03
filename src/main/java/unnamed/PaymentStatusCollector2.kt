/*
 * Shows the outcome of a payment as toasts, naming the recipient and calling onSuccess when the
 * form is valid, then showing any error text.
 */
package unnamed

import android.content.Context

class PaymentStatusCollector2(
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val formState: MutableState<FormState>,
    private val payBillState: MutableState<PayBillState>
) {

    fun run() {
        if (formState.value.isValid) {
            AppUtils.showToast(context, "Successfully paid to ${payBillState.value.recipientName}")
            onSuccess()
        }

        // This check is independent of the validity check, so a valid form that also carries an
        // error shows two toasts.
        formState.value.error?.let {
            if (StringUtils.contains(it, "Invalid", true)) {
                AppUtils.showToast(context, "An Error Occurred, Check Till Number")
            } else {
                AppUtils.showToast(context, formState.value.error!!)
            }
        }
    }
}
