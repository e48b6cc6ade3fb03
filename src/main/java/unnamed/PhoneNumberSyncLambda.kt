/*
 * Returns a coroutine body that filters contacts by the user's phone number.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

fun phoneNumberSyncLambda(
    viewModel: ContactsViewModel,
    userDetails: UserDetails?,
): suspend CoroutineScope.() -> Unit = {
    val phoneNumber = userDetails?.phoneNumber ?: ""
    viewModel.onFilterChanged(phoneNumber)
}
