package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ContactItem

/**
 * Runs queries on the calling thread, so it blocks until every contact and phone row has been
 * read.
 */
fun loadContacts(viewModel: ContactsViewModel, contentResolver: ContentResolver) {
    // Set loading state
    viewModel._contacts.value = viewModel._contacts.value.copy(isLoading = true)

    val contacts = mutableListOf<ContactItem>()
    val uri = ContactsContract.Contacts.CONTENT_URI
    // A null cursor skips the loop, so the list is stored empty and loading is still cleared.
    val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)

    cursor?.use {
        while (it.moveToNext()) {
            val id =
                it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            val name =
                it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))

            // One extra phone query runs for each contact that has a phone number.
            if (it.getInt(it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                val phoneCursor: Cursor? = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                    arrayOf(id),
                    null
                )

                phoneCursor?.use { pc ->
                    while (pc.moveToNext()) {
                        val phoneNumber =
                            pc.getString(pc.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        // Adds one item per phone number, so a contact with three numbers gives
                        // three items; a null id or number throws here, and a missing name is stored empty.
                        contacts.add(ContactItem(id = id!!, name = name.orEmpty(), phoneNumber = phoneNumber!!))
                    }
                }
            }
        }
    }

    // Duplicates come from the one-item-per-number rows above.
    val uniqueContacts = viewModel.removeDuplicateContacts(ArrayList(contacts))

    // Store the de-duplicated contacts in selectedContactsState
    viewModel._selectedContacts.value = ArrayList(uniqueContacts)

    // Update the UI state with loaded contacts
    viewModel._contacts.value = viewModel.contacts.value.copy(
        contacts = ArrayList(uniqueContacts),
        isLoading = false
    )
}
