/*
 * Acts as a ViewModel factory that builds a new instance of whichever supported class is
 * requested. Every branch receives the same transactionAccessData, and most also receive a
 * repository from SerialUtils.getInstance().provideRepository(). Only TransactionViewModel gets
 * the context and the two callback adapters.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData

class ChatsTab(
    val context: Context,
    val transactionAccessData: AccessCodeData,
    val firstRepository: ViewModelCallbackAdapter2,
    val secondRepository: ViewModelCallbackAdapter2
) : ViewModelProviderFactory {

    /**
     * Classes are matched with ==, so a subclass of a listed class falls through to the exception.
     * Each call builds a new object rather than returning a cached one. The cast to T holds
     * because each branch builds exactly the class it compared against.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            modelClass == TransactionViewModel::class.java -> {
                // The context is wrapped in a new CoroutineScopeWrapper on each call.
                // firstRepository and secondRepository are passed in that order.
                TransactionViewModel(
                    SerialUtils.getInstance().provideRepository(),
                    transactionAccessData,
                    CoroutineScopeWrapper(context, 3),
                    firstRepository,
                    secondRepository
                ) as T
            }

            // The repository is fetched from SerialUtils on every creation, not once when the
            // factory is constructed.
            modelClass == TransactionAccessViewModel2::class.java -> {
                TransactionAccessViewModel2(
                    transactionAccessData,
                    SerialUtils.getInstance().provideRepository()
                ) as T
            }

            modelClass == TransactionAccessViewModel::class.java -> {
                TransactionAccessViewModel(
                    transactionAccessData,
                    SerialUtils.getInstance().provideRepository()
                ) as T
            }

            // Each OtpViewModel gets its own new PaymentSheetHolder, so no holder is shared
            // between instances.
            modelClass == OtpViewModel::class.java -> {
                OtpViewModel(
                    transactionAccessData,
                    SerialUtils.getInstance().provideRepository(),
                    PaymentSheetHolder()
                ) as T
            }

            modelClass == PhoneAuthViewModel::class.java -> {
                PhoneAuthViewModel(
                    transactionAccessData,
                    SerialUtils.getInstance().provideRepository()
                ) as T
            }

            modelClass == AccountDetailsViewModel::class.java -> {
                AccountDetailsViewModel(
                    transactionAccessData,
                    SerialUtils.getInstance().provideRepository()
                ) as T
            }

            modelClass == CheckoutViewModel::class.java -> {
                CheckoutViewModel(
                    transactionAccessData,
                    SerialUtils.getInstance().provideRepository()
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
