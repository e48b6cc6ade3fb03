/*
 * Builds a Paystack UI view model for one access code, reusing a repository and helper that are
 * created once per factory.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.paystack.android.core.api.models.AccessCodeData

class AccessCodeViewModelFactory(
    context: Context,
    val accessCodeData: AccessCodeData
) : ViewModelProviderFactory {
    val repository = AnimatedSectionKt.coreComponent().apiRepository()
    val analytics = ViewModelFactoryArgs(context, 3)

    override fun create(modelClass: Class<*>): ViewModel {
        // Asking for ViewModel itself also passes, since it is a supertype of n; unrelated classes
        // throw.
        if (modelClass.isAssignableFrom(com.paystack.android.ui.n::class.java)) {
            return com.paystack.android.ui.n(accessCodeData, repository, PaymentMethodSupport(analytics))
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
