/*
 * Keeps three text values as StateFlows that start empty; only the first is exposed, read-only,
 * and nothing here updates any of them.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentViewModel(): ViewModel(){
    /**
     * Writes go through the private flow; paymentInputFlow only reads.
     */
    private val paymentMutableFlow: MutableStateFlow<String> = MutableStateFlow("")
    val paymentInputFlow: StateFlow<String> = paymentMutableFlow.asStateFlow()
    private val cardExpirationMutableFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val cvcMutableFlow: MutableStateFlow<String> = MutableStateFlow("")

}
