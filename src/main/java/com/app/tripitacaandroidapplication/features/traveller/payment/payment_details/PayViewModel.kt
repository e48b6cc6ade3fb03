/*
 * Holds the state of a payment-details screen and polls a transaction's status. The state lives in
 * flows: a request state, a transaction status that starts at PROCESSING, a form state, a phone
 * number and a loading flag. Each flow except the loading flag is exposed read-only. A status
 * check runs a PaymentDetailsLoader on viewModelScope and hands it this view model. A
 * CountDownTimer repeats that check for a few seconds, and resetState returns most flows to their
 * starting values.
 */
package com.app.tripitacaandroidapplication.features.traveller.payment.payment_details

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import unnamed.CreateMpesaStkPushUseCase
import unnamed.FormState
import unnamed.PaymentDetailsLoader
import unnamed.ScreenTabs
import unnamed.SharedHelpers
import unnamed.TransactionFetcher
import unnamed.TransactionStatus
import unnamed.createDefaultState
import androidx.lifecycle.ViewModel

class PayViewModel(
    internal val createMpesaStkPushUseCase: CreateMpesaStkPushUseCase,
    internal val getTransactionStatusUseCase: TransactionFetcher
) : ViewModel() {

    private val _requestState = MutableStateFlow(ScreenTabs())
    val requestFlow = _requestState.asStateFlow()

    internal val _statusState = MutableStateFlow(TransactionStatus.PROCESSING)
    val statusFlow = _statusState.asStateFlow()

    internal val _itemsState = SharedHelpers.createDefaultState()
    val itemsFlow = _itemsState.asStateFlow()

    internal val _phoneNumberState = MutableStateFlow("")
    val phoneNumberFlow = _phoneNumberState.asStateFlow()

    internal val _loadingState = MutableStateFlow(false)

    internal var pollTimer: CountDownTimer? = null

    companion object {
        val terminalStatuses = listOf("FAILED", "CANCELLED", "COMPLETE")
    }

    fun updatePhoneNumber(phoneNumber: String) {
        // Writes the phone into a copy of the request state; phoneNumberFlow is a separate flow,
        // and this method leaves it unchanged.
        _requestState.value = _requestState.value.copy(phoneNumber = phoneNumber)
    }

    fun checkTransactionStatus(transactionId: String?) {
        viewModelScope.launch {
            // A null id becomes "" before the loader runs. The loader gets this view model, so it
            // can reach the internal use cases and state flows.
            PaymentDetailsLoader(this@PayViewModel, transactionId.orEmpty())()
        }
    }

    /**
     * cancelPollingTimer reaches only the timer held in pollTimer, which is the one from the
     * latest call.
     */
    fun startPollingTimer(transactionId: String?) {
        // Runs for 3 seconds and ticks once a second
        pollTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(3), TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick launches its own check, so a slow response can overlap the next tick's
                // check.
                checkTransactionStatus(transactionId)
            }

            // Nothing runs at the end. Polling stops after the last tick unless startPollingTimer
            // is called again.
            override fun onFinish() { }
        }.also { it.start() }
    }

    fun cancelPollingTimer() {
        pollTimer?.cancel()
        // Clearing the reference makes a second cancel do nothing and lets the timer be collected.
        pollTimer = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the ticks once the view model is cleared, because viewModelScope then starts no
        // new checks and the timer would still hold this view model.
        cancelPollingTimer()
    }

    fun resetState() {
        // Returns the form, status, phone and loading flows to their starting values; the request
        // state and any running timer are left as they are.
        _itemsState.update { FormState() }
        _statusState.update { TransactionStatus.PROCESSING }
        _phoneNumberState.update { "" }
        _loadingState.update { false }
    }
}
