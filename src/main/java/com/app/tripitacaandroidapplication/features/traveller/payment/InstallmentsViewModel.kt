/*
 * Shows installment payment progress as a read-only view of a private result flow.
 */
package com.app.tripitacaandroidapplication.features.traveller.payment

import androidx.lifecycle.ViewModel
import unnamed.CreatePartialTransactionInteractor
import unnamed.CreatePartialTripUseCase
import kotlinx.coroutines.flow.asStateFlow
import unnamed.newResultStateFlow

class InstallmentsViewModel(
    createPartialTransactionUseCase2: CreatePartialTransactionInteractor,
    createPartialTripUseCase: CreatePartialTripUseCase
) : ViewModel() {

    /**
     * The mutable flow stays private, so only this class can change what state emits.
     */
    private val _state = newResultStateFlow()
    val state = _state.asStateFlow()

}
