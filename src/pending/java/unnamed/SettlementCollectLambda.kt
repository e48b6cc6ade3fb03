/*
 * Suspend block that runs the view model's withdraw cash use case on the settlement info and
 * awaits it with a WithdrawCashLambda built from the model and null.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo

class SettlementCollectLambda(
    val model: SendMoneyViewModel,
    val info: SettlementRequestBodyInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.withdrawCashUseCase(info).await(WithdrawCashLambda(model, null))
    }
}
