/*
 * Sends each Paystack payment sheet result straight to paymentComplete on the held MainActivity.
 * Equality and hash code come from a function reference to that method on that activity, so two
 * callbacks that wrap the same activity count as equal.
 */
package unnamed

import com.app.tripitacaandroidapplication.activity.MainActivity
import com.paystack.android.ui.paymentsheet.PaymentSheetResult
import com.paystack.android.ui.paymentsheet.PaymentSheetResultCallback
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentCallback(
    val activity: MainActivity
) : PaymentSheetResultCallback, FunctionAdapter {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) = activity.paymentComplete(paymentSheetResult)

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1,
            activity,
            MainActivity::class.java,
            "paymentComplete",
            "paymentComplete(Lcom/paystack/android/ui/paymentsheet/PaymentSheetResult;)V",
            0
        )

    /**
     * An object that is not a PaymentCallback is never equal, even if it adapts the same method.
     */
    override fun equals(other: Any?): Boolean =
        if (other is PaymentCallback && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
