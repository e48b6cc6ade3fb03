/*
 * Starts a ContactUsLoadCoroutine for the view model in its viewModelScope through
 * CoroutineLauncher, ignoring the receiver scope.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.contact_us.ContactUsViewModel

class ContactUsSubmitLambda(val model: ContactUsViewModel, ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        CoroutineLauncher.launch(
            model.viewModelScope, null, null, ContactUsLoadCoroutine(model, null), 3
        )
    }
}
