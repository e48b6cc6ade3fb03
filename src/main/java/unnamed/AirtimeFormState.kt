package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.ContactItem

/**
 * The wallet's send-money / airtime form: the contact search and filter, the chosen contact's
 * name and phone, the amount (and the number and amount when paying for oneself).
 */
data class AirtimeFormState(
    val searchQuery: String,
    val contacts: ArrayList<ContactItem>,
    val selectedFilter: String,
    val name: String,
    val phone: String,
    val amount: String,
    val selfAmount: String,
    val isLoading: Boolean,
    /** The Self form's number (the user's own). */
    val self: String = "",
) {
    /** The airtime action reads the phone under this name. */
    val phoneNumber: String get() = phone
}
