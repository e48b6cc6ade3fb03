/*
 * Sends a partial-transaction request built from the notification's link and the user's id and
 * phone number, and collects the repository's resulting flow into a notifications state updater
 * for the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody

class PartialTransactionSendCoroutine(val userDetails: UserDetails,
    val unreadNotifications: UnreadNotifications,
    val viewModel: NotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = userDetails._id
        val phoneNumber = userDetails.phoneNumber
        // The link must be present; a notification without one throws NullPointerException before
        // any request is built.
        val link = unreadNotifications.link!!
        val body = PartialTransactionBody(link, userId, phoneNumber)
        FlowCollectors.collectWith(
            viewModel.transactionRepository.sendPartialTransaction(body),
            NotificationsStateUpdater(viewModel)
        )
    }
}
