package com.app.tripitacaandroidapplication.features.traveller.payment

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppUtils
import unnamed.CartState2
import unnamed.CheckoutPaymentState
import unnamed.ContactUsUiState
import unnamed.CountdownTimer
import unnamed.CreateMpesaStkPushUseCase
import unnamed.ListState
import unnamed.MutableStateFlow
import unnamed.Resource
import unnamed.TransactionFetcher
import kotlinx.coroutines.flow.asStateFlow
import unnamed.newResultStateFlow
import unnamed.update
import androidx.lifecycle.ViewModel
import unnamed.CalculateTripPricesUseCase
import unnamed.CreateTripInteractor
import unnamed.PaymentRepository
import unnamed.PayNowUiState
import unnamed.TransactionStatus

class PaymentViewModel(
    createTripUseCase: CreateTripInteractor,
    createTransactionUseCase: PaymentRepository,
    private val getTransactionStatusUseCase: TransactionFetcher,
    createMpesaStkPushUseCase: CreateMpesaStkPushUseCase,
    private val calculateTripPricesUseCase: CalculateTripPricesUseCase
) : ViewModel() {

    /**
     * Nullable until a countdown is started; the timer stores its next poll here, and the screen
     * cancels and clears it.
     */
    var pendingJob: CountdownTimer ?= null

    val mutableFormState = MutableStateFlow(CheckoutPaymentState())

    val formState = mutableFormState.asStateFlow()

    // Payment state
    private val _payNowState = MutableStateFlow(PayNowUiState())



    private val _paymentResult = newResultStateFlow()
    val paymentResult = _paymentResult.asStateFlow()

    private val _transactionStatus = newResultStateFlow()
    val transactionStatus = _transactionStatus.asStateFlow()

    private val _stkPushResult = newResultStateFlow()
    val stkPushResult = _stkPushResult.asStateFlow()

    val mutableIsProcessing = MutableStateFlow(false)
    val isProcessing = mutableIsProcessing.asStateFlow()

    val mutablePhoneNumber = MutableStateFlow("")
    val phoneNumber = mutablePhoneNumber.asStateFlow()

    /**
     * Starts as PROCESSING until a final status is set.
     */
    val mutableStatus = MutableStateFlow(TransactionStatus.PROCESSING)
    val status = mutableStatus.asStateFlow()

    // MPesa state
    private val _mpesaState = MutableStateFlow(CartState2())
    val mpesaState = _mpesaState.asStateFlow()

    // Summary state
    private val _summary = MutableStateFlow(ListState())
    val summary = _summary.asStateFlow()

    // Builds the price calculation request from the checkout form
    private fun buildCalculateTripPricesBody(state: CheckoutPaymentState): CalculateTripPricesBodyInfo {
        return CalculateTripPricesBodyInfo(
            checkInDate = AppUtils.formatDate(state.checkInDate),
            checkOutDate = AppUtils.formatDate(state.checkOutDate),
            dayTrip = state.dayTrip?._id,
            hotel = state.listingResponseDto?._id,
            experience = state.experience?._id,
            type = state.type,
            adventurePackage = state.`package`?._id,
            guests = state.adults,
            children = state.children,
            user = state.user,
            host = state.host
        )
    }

    // Reset payment results
    fun resetPaymentResults() {
        // Resets both the payment result and the push result together, so an old outcome of either
        // cannot linger into a new attempt.
        _paymentResult.value = ContactUsUiState()
        _stkPushResult.value = ContactUsUiState()
    }

    fun resetPaymentResult() {
        _paymentResult.update { ContactUsUiState() }
    }

    /**
     * One poll of the transaction (CountdownTimer's, every five seconds): the request's result
     * goes to transactionStatus, and a known status to status. A final status (complete, failed,
     * cancelled) stops the polling. The poll starts once the timer's step has ended (Dispatchers.Main, not
     * the scope's immediate start), so the next poll the timer stores is there for a final status to stop.
     */
    fun updateTransactionStatus(transactionId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            getTransactionStatusUseCase(transactionId).collect { result ->
                val response = (result as? Resource.Success<*>)?.data as TransactionResponse?
                _transactionStatus.value = when (result) {
                    is Resource.Loading<*> -> ContactUsUiState(isLoading = true)
                    is Resource.Error<*> -> ContactUsUiState(isError = true, message = result.message)
                    else -> ContactUsUiState(data = response)
                }
                val status = response?.status ?: return@collect
                if (status in transactionStatuses) mutableStatus.value = TransactionStatus.valueOf(status)
                if (status != TransactionStatus.PROCESSING.name && status in transactionStatuses) {
                    pendingJob?.cancel()
                    pendingJob = null
                }
            }
        }
    }

    companion object {
        /**
         * Holds the names of the four tracked statuses, for matching status strings against
         * TransactionStatus values.
         */
        val transactionStatuses = listOf(
            TransactionStatus.FAILED.name,
            TransactionStatus.CANCELLED.name,
            TransactionStatus.COMPLETE.name,
            TransactionStatus.PROCESSING.name
        )
    }
}
