/*
 * Wraps a callback and an optional UnreadNotifications so that a later call passes either the
 * whole notifications object or its payment receipt to the callback, chosen by invokeType.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

class PaymentReceiptCallback(
    private val callback: Function1<Any?, Any?>,
    private val notifications: UnreadNotifications?,
    private val invokeType: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (invokeType) {
            0 -> {
                callback.invoke(notifications)
                return Unit
            }

            1 -> {
                callback.invoke(notifications)
                return Unit
            }

            else -> {
                // Safe calls let a null notifications or a missing tripDetails pass null to the
                // callback.
                val paymentReceipt = notifications?.tripDetails?.paymentReceipt
                callback.invoke(paymentReceipt)
                return Unit
            }
        }
    }
}
