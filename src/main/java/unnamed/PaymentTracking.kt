package unnamed

import android.content.Context
import org.json.JSONObject

/** The analytics event of a payment method being added (FormValidationAction's paybill form). */
object PaymentTracking {
    /** Sends the [origin] event with the purpose the method is added for. */
    fun trackPaymentMethod(context: Context, paymentMethodAddPurpose: String, origin: String) =
        trackWithProperties(context, origin, JSONObject().put("paymentMethodAddPurpose", paymentMethodAddPurpose))
}
