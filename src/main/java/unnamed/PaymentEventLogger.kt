/*
 * Records the proceed-to-event-payment tracking event, with no extra properties.
 */
package unnamed

import android.content.Context

internal class PaymentEventLogger(private val context: Context) {
    suspend fun log() {
        trackWithProperties(context, "On_Proceed_To_Event_Payment", null)
    }
}
