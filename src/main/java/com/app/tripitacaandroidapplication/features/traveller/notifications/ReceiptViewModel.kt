package com.app.tripitacaandroidapplication.features.traveller.notifications

import androidx.lifecycle.ViewModel
import unnamed.CreatePartialTransactionRepository
import kotlinx.coroutines.flow.asStateFlow
import unnamed.SharedHelpers.createDefaultState

class ReceiptViewModel(
    val transactionRepository: CreatePartialTransactionRepository,
): ViewModel() {

    /**
     * The receipt's state; its load (StateFlowCollector kind 13) writes it, screens read [receipt].
     */
    val receiptState = createDefaultState()
    val receipt = receiptState.asStateFlow()

}
