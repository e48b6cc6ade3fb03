/*
 * Keeps card payment screen state in a MutableStateFlow that is read through uiState and written
 * through mutableUiState, next to a result flow that is exposed read-only as events.
 */
package com.app.tripitacaandroidapplication.features.traveller.payment

import androidx.lifecycle.ViewModel
import unnamed.CardPaymentUiState
import unnamed.MutableStateFlow
import unnamed.PaymentApiHolder
import kotlinx.coroutines.flow.asStateFlow
import unnamed.newResultStateFlow

class CardPaymentViewModel(
    internal val paymentRepository: PaymentApiHolder
) : ViewModel() {

    /**
     * It starts from a default CardPaymentUiState until something writes through mutableUiState.
     */
    private val _uiState = MutableStateFlow(CardPaymentUiState())
    val uiState = _uiState.asStateFlow()
    /** The state itself, which PrefillUserDetailsLambda fills in from the signed-in user's details. */
    val mutableUiState get() = _uiState

    private val _events = newResultStateFlow()
    val events = _events.asStateFlow()
}
