/*
 * Returns one of three objects for PaymentSheetActivity, chosen by kind: kind 0 gives a
 * PaystackViewModelFactory, kind 1 the activity's ViewModelStore, and any other kind its default
 * creation extras.
 */
package unnamed

import com.paystack.android.ui.paymentsheet.PaymentSheetActivity

class PaymentSheetViewModelFactory(
    private val activity: PaymentSheetActivity,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // A new factory is built on every call. It uses the shared container's repository,
                // a ViewModelFactoryArgs of kind 3, and the launching intent's extras, which may
                // be null.
                val repository = DependencyContainer.instance().repository()
                val paymentDataHandler = ViewModelFactoryArgs(activity, 3)
                val intent = activity.intent
                PaystackViewModelFactory(
                    repository,
                    paymentDataHandler,
                    activity,
                    intent.extras
                )
            }
            1 -> {
                activity.viewModelStore
            }
            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
    }
}
