/*
 * After a half-second pause, keeps the contacts whose search match succeeds for the query, removes
 * duplicates through the view model and publishes the result as its selected contacts.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ContactItem
import kotlinx.coroutines.delay

suspend fun ContactsFilterLambda(
    contacts: List<ContactItem>,
    vm: ContactsViewModel,
    query: String,
) {
    // Debounce before filtering
    delay(500L)
    val filtered = contacts.filter { contact ->
        contact.matchesSearchQuery(query)
    }
    // Duplicates are removed after filtering, so only matches are checked.
    val uniqueFiltered = vm.removeDuplicateContacts(ArrayList(filtered))
    vm._selectedContacts.value = ArrayList(uniqueFiltered)
}
