/*
 * Starts a PaymentLinkLoader for the given link id as a coroutine in the model's viewModelScope.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel

fun paymentLink(model: PaymentViewModelViewModel, linkId: String) {
    CoroutineLauncher.launch(model.viewModelScope, dispatcher = null, start = null, block = PaymentLinkLoader(model, linkId, null), labelMask = 3)
}
