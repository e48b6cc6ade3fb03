/*
 * Creates the Paystack payment view model. It hands the model the access data, the provider key,
 * the shared payment callbacks, the two callback adapters and a scope wrapper built from the
 * context.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData

public class PaymentViewModelFactory(
    private val context: Context,
    private val transactionAccessData: AccessCodeData,
    private val paymentCallback: ViewModelCallbackAdapter2,
    private val errorCallback: ViewModelCallbackAdapter2,
    private val providerKey: String
) : ViewModelProviderFactory {
    public override fun create(modelClass: Class<*>): ViewModel {
        // Only PaystackPaymentViewModel is supported, and any other class throws
        // IllegalArgumentException.
        if (modelClass != PaystackPaymentViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The callbacks come from the shared SerialUtils instance, not from the constructor.
        val callbacks: PaymentCallbacks = SerialUtils.getInstance().paymentCallbacks()
        val scopeWrapper = CoroutineScopeWrapper(context, 3)
        return PaystackPaymentViewModel(
            transactionAccessData,
            providerKey,
            callbacks,
            paymentCallback,
            errorCallback,
            scopeWrapper
        )
    }
}
