package unnamed

import com.paystack.android.ui.paymentsheet.PaymentSheetActivity
import androidx.compose.runtime.Composable

// variant 0 draws the sheet itself, any other value wraps it in the container
class PaymentSheetContent(private val activity: PaymentSheetActivity, private val variant: Int): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            // Dismissing the sheet goes through action variant 1.
            0 -> activity.Content(onDismiss = PaymentSheetAction(activity, 1))
            else -> SurfaceContainer(false, PaymentSheetContent(activity, 0))
        }
    }
}
