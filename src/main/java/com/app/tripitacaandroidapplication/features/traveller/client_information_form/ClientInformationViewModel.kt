/*
 * Declares a view model that, when constructed, creates a state flow from a default
 * ClientInformationState and publishes nothing.
 */
package com.app.tripitacaandroidapplication.features.traveller.client_information_form

import androidx.lifecycle.ViewModel
import unnamed.CheckoutNavigator
import unnamed.ClientInformationState

class ClientInformationViewModel : ViewModel() {
    init {
        // The created flow is not kept
        CheckoutNavigator.stateFlowOf(ClientInformationState())
    }
}
