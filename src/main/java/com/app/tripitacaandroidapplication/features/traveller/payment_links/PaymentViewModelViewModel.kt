/*
 * Holds the state of a payment-link screen in three state flows: a payment-link result, a phone
 * entry and a checkout state. Only the phone has a setter here; the other two are internal, so
 * code in the same module can write them.
 */
package com.app.tripitacaandroidapplication.features.traveller.payment_links

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.CartState2
import unnamed.CreateMpesaStkPushUseCase
import unnamed.GetPaymentLinkUseCase
import unnamed.ListState
import unnamed.createResultState
import unnamed.newResultStateFlow

class PaymentViewModelViewModel(
    internal  val createMpesaStkPushUseCase: CreateMpesaStkPushUseCase,
    internal  val getPaymentLinkUseCase: GetPaymentLinkUseCase
): ViewModel() {
    internal val _paymentLinkState =  newResultStateFlow()
    val paymentLinkFlow = _paymentLinkState.asStateFlow()

    private val _phoneState = MutableStateFlow(ListState())
    val phoneFlow = _phoneState.asStateFlow()

    internal val _checkoutState = MutableStateFlow(CartState2())
    val checkoutFlow = _checkoutState.asStateFlow()

    /**
     * Copies the phone into the list state and keeps its other fields.
     */
    fun setPhone(phone: String)= _phoneState.update { it.copy(phone = phone) }


}
