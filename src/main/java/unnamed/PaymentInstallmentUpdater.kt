/*
 * Replaces the installment in the payment UI state, null included, and keeps every other field.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event_installment.EventInstallment
import kotlinx.coroutines.flow.update

internal fun PaymentMethodViewModel.updatePaymentInstallment(installment: EventInstallment?) {
    // update repeats the copy if the state changes while it runs.
    _uiState.update {
        it.copy(
            eventInstallment = installment,
        )
    }
}
