package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import kotlinx.coroutines.launch

/**
 * Invoked from UI: sends the STK push for the given phone and transaction and marks it as sent.
 */
class StkPushHandler(
    private val viewModel: PayNowViewModel,
    private val stkPushSent: MutableState<Boolean>,
) : (String, String) -> Unit {
    override fun invoke(phone: String, transaction: String) {
        val info = MpesaStkBodyInfo(phone, transaction)
        // The request runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch(block = SendStkPushRequest(viewModel, info, null))
        // Set as soon as the coroutine is launched, before the request finishes and whether or not
        // it succeeds.
        stkPushSent.value = true
    }
}
