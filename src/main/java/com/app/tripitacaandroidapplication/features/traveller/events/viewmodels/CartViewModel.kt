/*
 * Holds two separate state flows, each also exposed read-only; only the cart state gets an update
 * method here.
 */
package com.app.tripitacaandroidapplication.features.traveller.events.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.BaseEventCartState
import unnamed.CartState

class CartViewModel:ViewModel() {
    internal val eventsState = MutableStateFlow(CartState())
    val eventsFlow = eventsState.asStateFlow()

    val cartState = MutableStateFlow(BaseEventCartState())
    val cartFlow = cartState.asStateFlow()

    /**
     * Replaces the whole cart state at once, and cartFlow collectors see it unless it equals the
     * current value.
     */
    fun updateCartState(baseEventCartState: BaseEventCartState){
        cartState.value = baseEventCartState
    }
}
