/*
 * Holds the accept-offer use case and a Compose state of the decline-offer state type. The screen
 * reads and sets it through the delegated acceptState.
 */
package com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import unnamed.AcceptOfferUseCase
import unnamed.DeclineOfferState

class AcceptOfferViewModel(val acceptOfferUseCase: AcceptOfferUseCase): ViewModel() {
    var acceptState by mutableStateOf(DeclineOfferState())
}
