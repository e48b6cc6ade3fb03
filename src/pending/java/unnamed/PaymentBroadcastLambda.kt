/*
 * Shared callback body whose behaviour is chosen by variant. Variant 0 runs inside a
 * DisposableEffect and registers a local receiver for card payment results for as long as the
 * effect lives. Every other variant handles a withdrawal amount: it either records analytics or
 * shows a toast. Both paths read or write the same Boolean state and user-id state.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.json.JSONObject

class PaymentBroadcastLambda(
    val context: Context,
    val mutableState: MutableState<Boolean?>,
    val userId: MutableState<String?>,
    val variant: Int,
) : (Any?) -> Any {
    /**
     * The type of p1 depends on variant: a DisposableEffectScope for 0 and the entered amount
     * String otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                // Listen for card payment results while the effect is active
                val disposableEffectScope = p1 as DisposableEffectScope
                val filter = IntentFilter("CARD_PAYMENT_BROADCAST")
                val receiver = CardPaymentReceiver(mutableState, userId)
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
                // Unregistering in onDispose pairs with the registration above, so the receiver
                // does not outlive the effect.
                return disposableEffectScope.onDispose {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
                }
            }
            else -> {
                val amount = p1 as String
                if (amount.length > 0) {
                    // For a non-empty amount, the Boolean state is set to false, then the amount
                    // is tracked with the current user id. After that, startEvent is called for
                    // the add-recipient event, but only if a tracker is returned.
                    mutableState.value = false
                    val properties = JSONObject()
                    properties.put("UserId", userId.value)
                    properties.put("Amount", amount)
                    // The properties object is built and sent with the event.
                    AnalyticsHelper.trackEvent(context, "Android Withdraw Amount", properties)
                    val tracker = AnalyticsHelper.getTracker(context)
                    tracker?.startEvent("Android Add Recipient")
                } else {
                    AppUtils.showToast(context, "Provide a withdrawal amount")
                }
                // This branch returns Unit, while variant 0 returns the DisposableEffectResult.
                return Unit
            }
        }
    }
}
