/*
 * Holds one discount code as Compose state; the public discountCode is the same mutable state, so
 * screens write it directly.
 */
package com.app.tripitacaandroidapplication.features.traveller.viewmodels

import androidx.compose.runtime.mutableStateOf

import unnamed.ReasonState
import androidx.lifecycle.ViewModel

class DiscountCodeViewModel: ViewModel() {
    private val _discountCode = mutableStateOf<ReasonState>(ReasonState("", ""))
    val discountCode = _discountCode
}
