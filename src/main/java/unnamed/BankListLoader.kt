/*
 * Applies one bank-list Resource event to the payment-methods view model's state. A success stores
 * the list, a loading event is ignored, an error is logged, and any other event type does nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentBanks

class BankListLoader(
    val owner: PaymentMethodsViewModel
) {
    suspend fun load(event: Resource<*>) {
        if (event is Resource.Success<*>) {
            // Copies the current state with only banks replaced, so the other fields survive. The
            // data is cast unchecked to a nullable list.
            owner.paymentMethodsState.value = owner.paymentMethodsState.value.copy(
                banks = event.data as List<PaymentBanks?>?
            )
        } else if (event is Resource.Loading<*>) {
            // nothing to do while loading
        } else if (event is Resource.Error<*>) {
            // A failure leaves the state untouched; only the message is logged.
            AppLogger.instance.log(
                StringUtils.concat(
                    "ERROR GETTING BANKS ", event.message
                )
            )
        }
    }
}
