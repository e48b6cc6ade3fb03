package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import kotlinx.coroutines.flow.Flow

// Names that the profile files use for things the build holds under another name.

/** Collecting a result flow into the notifications' unread-count updater (PartialTransactionSendCoroutine). */
suspend fun FlowCollectors.collectWith(flow: Flow<*>, updater: NotificationsStateUpdater) =
    flow.collect { updater.run(it as Resource<*>) }

/** The key the user details are stored under: PreferenceKeys.userData. */
val PreferenceKeys.userDetailsKey get() = userData

/** The login-status key, read beside the user details key: PreferenceKeys.loginStatus. */
val PreferenceKeys.logoutKey get() = loginStatus

/** The notifications view model's partial-transaction sender, as PartialTransactionSendCoroutine names it. */
val NotificationsViewModel.transactionRepository: PartialTransactionSender get() = createExperienceTransactionUseCase

/** Sending a partial transaction (PartialTransactionSendCoroutine): PartialTransactionSender.submitPartialTransaction. */
fun PartialTransactionSender.sendPartialTransaction(body: PartialTransactionBody) = submitPartialTransaction(body)
