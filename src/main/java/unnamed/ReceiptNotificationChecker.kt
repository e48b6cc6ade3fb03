/*
 * Sets a receipt flag when the unread-notification state holds a cta equal to "receipt", in any
 * letter case.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

class ReceiptNotificationChecker(
    private val notificationsState: MutableState<UnreadNotifications?>,
    private val receiptFlag: MutableState<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (notificationsState.value != null) {
            val response: UnreadNotifications? = notificationsState.value
            if (response != null) {
                val cta: String? = response.cta
                // A null state, a null cta or any other text leaves the flag as it was. The flag
                // is never set back to false or null here.
                if (cta != null && cta.equals("receipt", ignoreCase = true)) {
                    receiptFlag.value = true
                }
            }
        }
    }
}
