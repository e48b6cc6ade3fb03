/*
 * Starts a payment request from a view model that holds CartState2 as Compose state. submitPayment
 * launches MpesaStkRequestCoroutine in viewModelScope and passes it the view model itself along
 * with the request body, so the helper can reach the public use cases and cartState. The work is
 * cancelled if the view model is cleared.
 */
package com.app.tripitacaandroidapplication.features.checkout.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo

import kotlinx.coroutines.launch

import unnamed.CartState2
import unnamed.CreateMpesaStkPushUseCase
import unnamed.CreateOrderAndTransactionUseCase
import unnamed.MpesaStkRequestCoroutine

class CreateOrderAndTransactionViewModel(
    val createMpesaStkPushUseCase: CreateMpesaStkPushUseCase,
    val createOrderAndTransactionUseCase: CreateOrderAndTransactionUseCase
    ): ViewModel() {

        //------------------------------------------------------------------------------------------------------------
        //                                      VARIABLES
        //------------------------------------------------------------------------------------------------------------

        val cartState = mutableStateOf(CartState2())

        //------------------------------------------------------------------------------------------------------------
        //                                      FUNCTIONS
        //------------------------------------------------------------------------------------------------------------
        fun submitPayment(info: MpesaStkBodyInfo?){
            // A null info is passed through unchanged; this method does no checking of its own.
            viewModelScope.launch {
                MpesaStkRequestCoroutine(this@CreateOrderAndTransactionViewModel, info).run()
            }
        }

}
