package com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels

import androidx.lifecycle.ViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ContactItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AirtimeFormState

class ContactsViewModel : ViewModel() {
    internal val _contacts = MutableStateFlow(
        AirtimeFormState("", ArrayList(), "", "", "", "", "", false),
    )
    val contacts = _contacts.asStateFlow()
    /**
     * Starts from the contact list held at construction; later changes to _contacts do not reach
     * it.
     */
    val _selectedContacts = MutableStateFlow(_contacts.value.contacts)
    val selectedContacts = _selectedContacts.asStateFlow()

    fun onSearchQueryChanged(text: String) {
        _contacts.value = _contacts.value.copy(searchQuery = text)
    }

    fun onFilterChanged(text: String) {
        _contacts.value = _contacts.value.copy(selectedFilter = text)
    }

    /** The recipient's number as typed (the transfer form's phone field). */
    fun onPhoneChange(phone: String) {
        _contacts.value = _contacts.value.copy(phone = phone)
    }

    /** The amount as typed (the transfer form's amount field). */
    fun onAmountChange(amount: String) {
        _contacts.value = _contacts.value.copy(amount = amount)
    }

    /**
     * Remove duplicate contacts based on phone number and sort the rest
     */
    internal fun removeDuplicateContacts(list: ArrayList<ContactItem>): List<ContactItem> {
        // Remove duplicate contacts based on phone number
        val seen = hashSetOf<String>()
        // HashSet.add returns false for a phone number already seen, so only the first contact
        // with each number is kept, in list order. Example: two entries with the same number and
        // names B then A keep only B.
        val uniqueContacts = list.filter { contact ->
            seen.add(contact.phoneNumber)
        }
        // Sorting happens after deduplication, so which duplicate survives depends on input order,
        // not on name.
        return uniqueContacts.sortedBy { it.name }.toMutableList()
    }
}
