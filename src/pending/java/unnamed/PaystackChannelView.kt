/*
 * Shows the Paystack payment screen for one provider. It builds a handler from the context, the
 * access code and the success and error callbacks. It renders channel content only for supported
 * providers and shows an unsupported-channel message otherwise.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.ui.R

object PaystackChannelView {

    @Composable
    fun PaymentChannelScreen(
        accessCodeData : AccessCodeData,
        providerKey : String,
        onSuccess : ViewModelCallbackAdapter2,
        onError : ViewModelCallbackAdapter2,
        modifier : Modifier,
        ) {
        val context = LocalContext.current

        val paystackCallback = PaymentChannelHandler(context,accessCodeData,onSuccess,onError,providerKey)
        // Matching is exact and case-sensitive, so "mpesa" falls to the message branch.
        if(providerKey in SUPPORTED_CHANNELS)CardComponents.PaymentChannelContent(paystackCallback,modifier)
        else SuspendCalls.MessageText(stringResource(R.string.pstk_unsupported_payment_channel),modifier, null)

    }
    val SUPPORTED_CHANNELS = listOf("MPESA")
}
