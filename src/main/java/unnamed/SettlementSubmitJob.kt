/*
 * Submits a settlement request through the view model's withdraw-cash use case. Every emitted
 * value is collected by a SettlementCollector built from the same model and request.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo

/** Job submitting a settlement and collecting its results. */
class SettlementSubmitJob(
    private val model: PaymentMethodsViewModel,
    private val info: SettlementRequestBodyInfo,
) {
    suspend fun run() {
        model.withdrawCashUseCase(info).collect(SettlementCollector(model, info))
    }
}
