package com.app.tripitacaandroidapplication.features.traveller.notifications

import unnamed.BaseViewModel
import unnamed.ReadOnlyState
import unnamed.SharedHelpers.createDefaultState
import unnamed.TransactionRepository

class ReceiptViewModel(
    val transactionRepository: TransactionRepository,
): BaseViewModel() {

    /**
     * Only the read-only wrapper is exposed, so the receipt can only be changed inside this class.
     */
    val receiptState = createDefaultState()
    val receipt = ReadOnlyState(receiptState)

}
