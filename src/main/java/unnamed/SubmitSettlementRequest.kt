package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.SettlementRequestBodyInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends the settlement request for [info] and collects the resulting flow with a
 * [SettlementResultCollector] bound to [model].
 */
fun submitSettlementRequest(
    model: WalletViewModel,
    info: SettlementRequestBodyInfo,
): suspend CoroutineScope.() -> Unit = {
    val requests = model.balanceUseCase.invoke(info)
    val collector = SettlementResultCollector(model, null)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        FlowCollectors.collectEach(requests, collector, continuation)
    }
}
