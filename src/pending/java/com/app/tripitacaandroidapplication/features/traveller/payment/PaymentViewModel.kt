package com.app.tripitacaandroidapplication.features.traveller.payment

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.CartState2
import unnamed.CheckoutPaymentState
import unnamed.ContactUsUiState
import unnamed.CountdownTimer
import unnamed.CreateMpesaStkPushUseCase
import unnamed.CreateTripUseCase2
import unnamed.ListState
import unnamed.MutableStateFlow
import unnamed.PayNowState
import unnamed.PayNowState2
import unnamed.PaymentRepository3
import unnamed.TransactionFetcher
import unnamed.TripPriceCalculator
import unnamed.newResultStateFlow
import unnamed.update

class PaymentViewModel(
    createTripUseCase: CreateTripUseCase2,
    createTransactionUseCase: PaymentRepository3,
    private val getTransactionStatusUseCase: TransactionFetcher,
    createMpesaStkPushUseCase: CreateMpesaStkPushUseCase,
    private val calculateTripPricesUseCase: TripPriceCalculator
) : BaseViewModel() {

    /**
     * Nullable until a countdown is started.
     */
    private var timedJob: CountdownTimer ?= null

    private val _formState = MutableStateFlow(CheckoutPaymentState())

    val formState = _formState.asReadOnly()

    // Payment state
    private val _payNowState = MutableStateFlow(PayNowState())



    private val _paymentResult = newResultStateFlow()
    val paymentResult = _paymentResult.asReadOnly()

    private val _transactionStatus = newResultStateFlow()
    val transactionStatus = _transactionStatus.asReadOnly()

    private val _stkPushResult = newResultStateFlow()
    val stkPushResult = _stkPushResult.asReadOnly()

    private val _isProcessing = MutableStateFlow(false)
    val isProcessing = _isProcessing.asReadOnly()

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber = _phoneNumber.asReadOnly()

    /**
     * Starts as PROCESSING until a final status is set.
     */
    private val _status = MutableStateFlow(PayNowState2.PROCESSING)
    val status = _status.asReadOnly()

    // MPesa state
    private val _mpesaState = MutableStateFlow(CartState2())
    val mpesaState = _mpesaState.asReadOnly()

    // Summary state
    private val _summary = MutableStateFlow(ListState())
    val summary = _summary.asReadOnly()

    // Builds the price calculation request from the checkout form
    private fun buildCalculateTripPricesBody(state: CheckoutPaymentState): CalculateTripPricesBodyInfo {
        return CalculateTripPricesBodyInfo(
            startDate = AppUtils.formatDate(state.startDate),
            endDate = AppUtils.formatDate(state.endDate),
            dayTripId = state.dayTrip?._id,
            listingId = state.listingResponseDto?._id,
            experienceId = state.experience?._id,
            currency = state.currency.code,
            packageId = state.packageResponse?._id,
            adults = state.adults,
            children = state.children,
            pricingOptions = state.pricingOptions,
            discountCode = state.discountCode
        )
    }

    // Reset payment results
    private fun resetPaymentResults() {
        // Resets both the payment result and the push result together, so an old outcome of either
        // cannot linger into a new attempt.
        _paymentResult.value = ContactUsUiState()
        _stkPushResult.value = ContactUsUiState()
    }

    fun resetPaymentResult() {
        _paymentResult.update { ContactUsUiState() }
    }

    companion object {
        /**
         * Holds the names of the four tracked statuses, for matching status strings against
         * PayNowState2 values.
         */
        val transactionStatuses = listOf(
            PayNowState2.FAILED.name,
            PayNowState2.CANCELLED.name,
            PayNowState2.COMPLETE.name,
            PayNowState2.PROCESSING.name
        )
    }
}
