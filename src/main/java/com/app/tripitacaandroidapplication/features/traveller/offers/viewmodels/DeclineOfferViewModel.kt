/*
 * Holds the decline-offer use case and its screen state as a MutableState object. Callers read and
 * replace the state through its value property.
 */
package com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import unnamed.DeclineOfferState
import unnamed.DeclineOfferUseCase

class DeclineOfferViewModel(val declineOfferUseCase: DeclineOfferUseCase): ViewModel() {
    val declineState = mutableStateOf(DeclineOfferState())
}
