/*
 * Turns a phone number and a transaction value into an MpesaStkBodyInfo. It then hands a
 * SendStkPushJob for that body to CoroutineLauncher.launch together with the pay view model's
 * scope.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo

class StkPushLambda(private val model: PayViewModel, private val index: Int) : Function2<String, String, Unit> {
    // Every index starts the same STK push.
    override fun invoke(phone : String, transaction : String) {
        val body = MpesaStkBodyInfo(phone,transaction)
        val scope = model.viewModelScope
        val job = SendStkPushJob(model, body, null)
        CoroutineLauncher.launch(scope,null, null, job, 3)
    }

}
