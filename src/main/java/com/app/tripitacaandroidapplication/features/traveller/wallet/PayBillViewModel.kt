package com.app.tripitacaandroidapplication.features.traveller.wallet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.PayBillState

class PayBillViewModel : ViewModel() {
    /**
     * Every field starts empty and isSave starts false, so no processing indicator shows before
     * the first submit.
     */
    private val _bill = MutableStateFlow(
        PayBillState("", "", false, "", "", ""),
    )
    val bill = _bill.asStateFlow()

    fun updateReference(text: String) {
        _bill.value = _bill.value.copy(payBillNumber = text)
    }

    fun updateName(text: String) {
        _bill.value = _bill.value.copy(recipientName = text)
    }

    fun updateNote(text: String) {
        // The note text is stored in tillNumber, not in a note field.
        _bill.value = _bill.value.copy(tillNumber = text)
    }

    fun updatePin(text: String) {
        // Input longer than six characters is dropped rather than truncated, so the field keeps
        // its last valid value.
        if (text.length > 6) return
        _bill.value = _bill.value.copy(accountNumber = text)
    }

    /**
     * The pay bill form's account, as typed: the setter that the first commit's pay-bill references
     * call beside updateReference's paybill number (ViewModelFunctionReference kind 12, waiting in
     * ChatAction.kt), and no file held; updatePin keeps to a PIN's six characters.
     */
    fun setBiller(text: String) {
        _bill.value = _bill.value.copy(accountNumber = text)
    }

    fun updateAmount(text: String) {
        _bill.value = _bill.value.copy(amount = text)
    }


    fun setProcessing(state: Boolean) {
        // update applies the copy atomically, unlike the plain value assignments in the other
        // setters.
        _bill.update { it.copy(isSave = state) }
    }
}
