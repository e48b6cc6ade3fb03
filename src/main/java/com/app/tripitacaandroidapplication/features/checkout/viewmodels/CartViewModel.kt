/*
 * Holds checkout cart state for Compose: a CartState2 snapshot, running totals, quantity and
 * coupon text, each updated by copy or by direct assignment. Network work is launched in
 * viewModelScope, so it is cancelled when the view model is cleared. fetchCart passes its response
 * to CartLoadCoroutine and then sets the item count. Construction starts getUserDetails on the IO
 * dispatcher, which reads the stored user details once and then keeps collecting tokens.
 */
package com.app.tripitacaandroidapplication.features.checkout.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.AddToCartUseCase
import unnamed.CartLoadCoroutine
import unnamed.CartState2
import unnamed.CreateBookingOrderUseCase
import unnamed.CreateFlutterWaveTransactionUseCase
import unnamed.EditCartItemUseCase
import unnamed.FlutterWaveMpesaPaymentUseCase
import unnamed.PreferencesRepository
import unnamed.RemoveFromCartUseCase
import unnamed.GetCartItemsUseCase

class CartViewModel(
    val addToCartUseCase: AddToCartUseCase,
    val getCartItemsUseCase: GetCartItemsUseCase,
    val removeFromCartUseCase: RemoveFromCartUseCase,
    createBookingOrderUseCase: CreateBookingOrderUseCase,
    createFlutterWaveTransactionUseCase: CreateFlutterWaveTransactionUseCase,
    flutterWaveMpesaPaymentUseCase: FlutterWaveMpesaPaymentUseCase,
    val editCartItemUseCase: EditCartItemUseCase,
    val dataStore: PreferencesRepository
) : ViewModel() {

    //------------------------------------------------------------------------------------------------------------
    //                                      VARIABLES
    //------------------------------------------------------------------------------------------------------------
    val cartState = mutableStateOf(CartState2())

    /**
     * The writable total, exposed again as a read-only State through totalAmount; both names refer
     * to the same state object, so writes show up through either.
     */
    val totalAmountState: MutableState<Double> = mutableStateOf(0.0)
    val totalAmount: State<Double> = totalAmountState
    /**
     * The same pairing for the discount: discount is the read-only view of discountState.
     */
    val discountState: MutableState<Double> = mutableStateOf(0.0)
    val discount: State<Double> = discountState
    val quantity = mutableStateOf(0)

    val couponCode = mutableStateOf("")

    //------------------------------------------------------------------------------------------------------------
    //                                      INIT
    //------------------------------------------------------------------------------------------------------------
    init {
        // Runs on construction, so token collection starts as soon as the view model exists; off
        // the main thread, as getUserDetails blocks on its first preferences read.
        viewModelScope.launch(Dispatchers.IO) { getUserDetails() }
    }

    //------------------------------------------------------------------------------------------------------------
    //                                      FUNCTIONS
    //------------------------------------------------------------------------------------------------------------
    fun addToCart(addToCartBodyInfo: AddToCartBodyInfo?){
        // collect() with no action drains the flow, so the add-to-cart request runs only for its
        // side effects and any emitted values are dropped.
        viewModelScope.launch {
            addToCartUseCase.invoke(addToCartBodyInfo).collect()
        }
    }

    fun updateCartItem(quantity: String?, cartId: String, tripDto: AddToCartBodyInfo){
        viewModelScope.launch {
            val response = editCartItemUseCase(quantity, cartId, tripDto)
        }
    }

    fun fetchCart(userId: String){
        viewModelScope.launch {
            val response = getCartItemsUseCase.fetchCart(userId)
            // The cart's trips, count and totals into the cart state (the first commit's loader).
            CartLoadCoroutine(this@CartViewModel)(response)
            // Proceeds only when data is present; data.trips is then asserted non-null with !!,
            // and a null list throws.
            if (response.data != null){

                // Stores the item count as a string, e.g. 3 items give "3" (the cart's count, not its phone number).
                cartState.value = cartState.value.copy(cartCount = response.data.trips!!.size.toString())
            }
        }
    }

    /**
     * Returns the snapshot from the blocking first() read, so the calling thread waits until
     * preferences emit once.
     */
    fun getUserDetails() : UserDetails?{
        var authToken = ""
        var userDetails: UserDetails? = runBlocking { dataStore.getUserDetails().first() }
        // This collector outlives the return and runs until the view model is cleared, rereading
        // user details on each token emission; it reassigns the locals only after the function has
        // already returned its value.
        viewModelScope.launch {
            dataStore.getTokens().collectLatest {
                authToken = it?.token ?: ""
                userDetails = dataStore.getUserDetails().first()
            }
        }
        return userDetails
    }

    fun updateTrip(trip: CartItemsTrip?){
        // Stores the chosen trip as the selected cart item; passing null clears it.
        cartState.value = cartState.value.copy(selectedCartItem = trip)
    }

    /**
     * Writes value into the cart state's phoneNumber field.
     */
    fun updateCartValue(value: String){
        cartState.value = cartState.value.copy(phoneNumber = value)
    }

}
