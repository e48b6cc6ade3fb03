package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import org.json.JSONObject

/**
 * Shows the decline result once. It runs only when the state carries a message, and it clears that
 * message afterwards.
 */
class DeclineOfferSuspendLambda(
    val state: MutableState<DeclineOfferState>,
    val response: GetOffersResponse?,
    val context: Context?,
    val navigationClickHandler: NavigationClickHandler,
    val model: DeclineOfferViewModel
) {
    suspend fun run() {
        state.value.message?.let { message ->
            val json = JSONObject()
            json.put("HostId", response?.host?._id)
            // Throws when context is null but a message is present.
            val context = context!!
            AppUtils.logAnalyticsEvent(
                context,
                "Android Make Offer",
                json
            )
            AppUtils.showMessage(context, message)
            navigationClickHandler.invoke()
            // Clears the message once it has been shown
            // The message is cleared after navigation. If it were left set, the next run would
            // log, show and navigate again.
            model.declineState.value = model.declineState.value.copy(message = null)
        }
    }
}
