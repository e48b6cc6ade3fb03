/*
 * Exposes a single PaymentNavigator state flow, with a read-only view for observers, and has no
 * methods.
 */
package com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PaymentNavigator
import kotlinx.coroutines.flow.asStateFlow

class InstallmentPayViewModel : ViewModel() {
    val paymentState = MutableStateFlow(PaymentNavigator())
    val paymentStateFlow = paymentState.asStateFlow()
}
