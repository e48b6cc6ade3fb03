package unnamed

import android.content.Context

// validateTransfer, moved with its lines unchanged out of the pending TransferContactsScreenKt.kt (the
// first commit's transfer screen, which waits for its dialogs, tab bar and form fields): the send-money
// actions (SettlementRequestAction, MobileSettlementLambda) check their form with it.

/**
 * Checks run in order and stop at the first failure, which shows a toast; for example "12345678"
 * fails on length because it has 8 characters, fewer than 9.
 */
fun validateTransfer(context: Context, amount: String, phoneNumber: String): Boolean {
    return if(phoneNumber.isEmpty()) {
        AppUtils.showToast(context, "Provide phone number")
        return false
    } else if (phoneNumber.isNotEmpty() && phoneNumber.length < 9){
        AppUtils.showToast(context, "Ensure phone number is correct")
        return false
    } else if(amount.isEmpty()) {
        AppUtils.showToast(context, "Amount cannot be empty")
        return false
    } else {
        return true
    }
}
