// Stand-in for the Paystack Android SDK's payment sheet (com.paystack.android:paystack-ui, not served
// here), with only what the app calls: MainActivity builds the sheet with its result callback and
// keeps it in its PaymentSheetHolder. Nothing reaches Paystack: no sheet is shown and no result comes,
// so a payment stays unpaid.
package com.paystack.android.ui.paymentsheet

import androidx.activity.ComponentActivity

/** The outcome of a payment sheet (the SDK's sealed result). */
sealed class PaymentSheetResult

/** Receives the payment sheet's result. */
fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

/** The payment sheet of an activity, answering through its callback. */
class PaymentSheet(val activity: ComponentActivity, val callback: PaymentSheetResultCallback) {
    /** Shows the sheet for a transaction's access code: the stand-in shows none and sends no result. */
    fun launch(accessCode: String) {}
}

/** The SDK's payment sheet activity: only the static field the app reads (StateToggleLambda's kinds 8 to 10 read it and drop it). */
class PaymentSheetActivity {
    companion object {
        @JvmField val S: Int = 0
    }
}
