/*
 * Holds the pay-now screen's state and starts the coroutines that add to the cart and check
 * payment status. addToCart passes the request body to PayNowAddToCartLambda in viewModelScope.
 * startTimer builds a CountdownTimer bound to this view model. updatePaymentStatus collects the
 * status request and hands every emission to pollPayment. Only one timer is held at a time, and
 * onCleared cancels it. Each MutableStateFlow has a read-only view for the UI to observe.
 */
package com.app.tripitacaandroidapplication.features.traveller.shared

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import unnamed.CartState2
import unnamed.CountdownTimer
import unnamed.PartialTransactionSender
import unnamed.PayNowAddToCartLambda
import unnamed.PayNowUiState
import kotlinx.coroutines.flow.asStateFlow
import unnamed.TransactionFetcher
import unnamed.TransactionStatus
import unnamed.pollPayment
import androidx.lifecycle.ViewModel
import unnamed.Resource
import unnamed.CreateMpesaStkPushUseCase
import unnamed.CreateTripInteractor
import unnamed.CreateTripUseCase
import unnamed.PaymentRepository
import unnamed.PaymentUseCase
import unnamed.TransactionUseCase
import unnamed.TripCreationUseCase

class PayNowViewModel(
    val createTransaction: PartialTransactionSender,
    val createTransaction2: PaymentRepository,
    val createTrip: CreateTripInteractor,
    val createTrip2: CreateTripUseCase,
    val payLinkUseCase: PaymentUseCase,
    val getTransactionStatusUseCase: TransactionFetcher,
    val createMpesaStkPushUseCase: CreateMpesaStkPushUseCase,
    createAnonymousTripUseCase: TripCreationUseCase,
    val createAnonymousTransactionUseCase: TransactionUseCase
) : ViewModel() {
    /**
     * startTimer replaces this timer and cancelTimer clears it, so null means no timer is held.
     */
    var pollTimer: CountdownTimer? = null

    val cartState = MutableStateFlow(PayNowUiState())
    val cartStateFlow = cartState.asStateFlow()
    /**
     * This is a separate Compose state from cartState and is built with positional values.
     * clearError edits this one, not cartState.
     */
    val uiState = mutableStateOf(PayNowUiState(false, null, null, null))
    val queryState = MutableStateFlow("")
    val queryStateFlow = queryState.asStateFlow()
    /**
     * Starts at PROCESSING, before any poll has produced a result.
     */
    val paymentStatusState = MutableStateFlow(TransactionStatus.PROCESSING)
    val paymentStatusStateFlow = paymentStatusState.asStateFlow()
    val isLoadingState = MutableStateFlow(false)
    val isLoadingStateFlow = isLoadingState.asStateFlow()

    val resultState = MutableStateFlow(CartState2())
    val resultStateFlow = resultState.asStateFlow()

    override fun onCleared() {
        super.onCleared()

        // Stops any pending timer when the view model is discarded, so it cannot call back into a
        // cleared instance.
        cancelTimer()
    }

    fun addToCart(addToCartBodyInfo: AddToCartBodyInfo?) {
        viewModelScope.launch(block = PayNowAddToCartLambda(this, addToCartBodyInfo))
    }

    fun clearError() {
        // Also drops the loading flag, so a dismissed error never leaves a spinner showing.
        uiState.value = uiState.value.copy(isLoading = false, errorMsg = null)
    }

    fun resetCart() {
        // Replaces the whole state with defaults, not just the items, so loading and error fields
        // reset too.
        cartState.update { PayNowUiState() }
    }// **********************************Polling for updates**********************************

    /**
     * Polls for up to 5 seconds at 1-second ticks, so about five checks of the transaction's
     * status; a new call cancels any timer already running before replacing the field.
     */
    fun startTimer(transactionId: String?) {
        val duration = TimeUnit.SECONDS.toMillis(5)
        val interval = TimeUnit.SECONDS.toMillis(1)
        // Cancelling first stops two timers from polling the same or different transactions at
        // once.
        cancelTimer()
        pollTimer = CountdownTimer(this, transactionId, duration, interval, 0)
        pollTimer?.start()
    }

    fun cancelTimer() {
        pollTimer?.cancel()
        pollTimer = null
    }

    /**
     * One poll of the payment (CountdownTimer's, when its five seconds run out): each result of
     * the status request goes to pollPayment.
     */
    fun updatePaymentStatus(transactionId: String?) {
        viewModelScope.launch {
            // Each emitted value is cast to a nullable Resource<*> before pollPayment sees it, and
            // collection runs until the flow completes or the scope is cancelled.
            getTransactionStatusUseCase(transactionId).collect { pollPayment(it as Resource<*>?) }
        }
    }

    fun setCartLoading() {
        // Only isLoading changes; the rest of the cart state is copied unchanged.
        cartState.update { it.copy(isLoading = true) }
    }

    companion object {
        @JvmField
        val paymentStatuses = listOf(
            TransactionStatus.FAILED.name,
            TransactionStatus.CANCELLED.name,
            TransactionStatus.COMPLETE.name,
            TransactionStatus.PROCESSING.name
        )
    }
}
