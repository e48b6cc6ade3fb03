/*
 * Suspending action that applies a user's phone number as the contacts view model's filter.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class ContactsPhoneLookupLambda(
    private val viewModel: ContactsViewModel,
    private val user: UserDetails?
) {
    suspend operator fun invoke() {
        // A null user or a null number falls back to an empty filter.
        viewModel.onFilterChanged(user?.phoneNumber ?: "")
    }
}
