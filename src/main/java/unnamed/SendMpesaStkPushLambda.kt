/*
 * Runs the view model's Mpesa STK push use case with the given body and hands the returned flow to
 * a collector bound to that view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SendMpesaStkPushLambda(model: PayNowViewModel,body: MpesaStkBodyInfo) {
    val stkPushFlow = model.createMpesaStkPushUseCase.execute(body)
    val collector = SendMpesaStkPushCollector(model,null)
    FlowCollectors.collectWith(stkPushFlow, collector)
}
