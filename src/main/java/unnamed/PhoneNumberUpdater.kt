/*
 * Copies the stored user's phone number into the accept-offer view model's state, replacing the
 * state value with a copy that changes only that field.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

public class PhoneNumberUpdater(
    private val acceptOfferViewModel: AcceptOfferViewModel,
    private val localDatastoreViewModel: LocalDatastoreViewModel
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val acceptState = acceptOfferViewModel.getAcceptState()
        val value = acceptState.value
        // A null user, or a null number, becomes the text "null" through toString.
        val phoneNumber = localDatastoreViewModel.getUserDetails()?.phoneNumber.toString()
        acceptState.value = value.copy(
            phoneNumber = phoneNumber
        )
    }
}
