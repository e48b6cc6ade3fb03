/*
 * Runs the payment method screen, keeping the selectable payment options and the payment request
 * UI state as state flows. createAnonymousOrder runs the anonymous order use case in
 * viewModelScope and marks loading when the flow starts. It then hands each emitted Resource to
 * applyResult, which merges it into uiState along with the chosen PaymentAction.
 * selectPaymentMethod rewrites the option list so that only options of the chosen type are
 * selected. resetState, resetTicketState and onCleared put the flows back to their defaults.
 */
package com.app.tripitacaandroidapplication.features.traveller.payment

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousOrderRequest
import unnamed.ContactUsUiState
import unnamed.CreateAnonymousOrderUseCase
import unnamed.CreatePartialTransactionUseCase
import unnamed.CreatePartialTripUseCase
import unnamed.CreateTripUseCase
import unnamed.MutableStateFlow
import unnamed.PartialTransactionSender
import unnamed.PaymentAction
import unnamed.PaymentApiHolder
import unnamed.PaymentOptionsState as PaymentMethodsState
import unnamed.TicketRepository
import kotlinx.coroutines.flow.asStateFlow
import unnamed.launch
import unnamed.newResultStateFlow
import unnamed.onStart
import unnamed.update
import unnamed.viewModelScope
import androidx.lifecycle.ViewModel
import unnamed.Resource
import unnamed.CalculateTripPricesUseCase
import unnamed.CreatePartialTransactionInteractor
import unnamed.CreateTripInteractor
import unnamed.PaymentRepository
import unnamed.PaymentMethodState
import unnamed.PaymentOption

class PaymentMethodViewModel(
    val calculateTripPricesUseCase: CalculateTripPricesUseCase,
    private val createTripUseCase: CreateTripUseCase,
    private val createTripUseCase2: CreateTripInteractor,
    private val createTransactionUseCase: PaymentRepository,
    private val createPartialTransactionUseCase2: CreatePartialTransactionInteractor,
    val createPartialTransactionUseCase: CreatePartialTransactionUseCase,
    val createPartialTripUseCase: CreatePartialTripUseCase,
    val createAnonymousOrderUseCase: CreateAnonymousOrderUseCase,
    private val upgradeTicketTransactionUseCase: TicketRepository,
    paymentRepository : PaymentApiHolder,
    private val createExperienceTransactionUseCase: PartialTransactionSender
) : ViewModel() {
    internal val _transactionResult = newResultStateFlow()

    /**
     * Written by createAnonymousOrder, applyResult and resetState, while the screen reads it
     * through uiState.
     */
    val _uiState = MutableStateFlow(PaymentMethodState())
    val uiState = _uiState.asStateFlow()

    internal val _ticketState = newResultStateFlow()

    private val _upgradeTicketResult = newResultStateFlow()

    private val _paymentMethods = MutableStateFlow(PaymentMethodsState())
    val paymentMethods = _paymentMethods.asStateFlow()

    fun createAnonymousOrder(createAnonymousOrderRequest : AnonymousOrderRequest?, paymentType: PaymentAction?) {
        // A null request returns at once, so nothing is launched and uiState stays as it was.
        val request = createAnonymousOrderRequest ?: return
        viewModelScope.launch {
            createAnonymousOrderUseCase(request)
                .onStart {
                    // This clears any earlier error and shows loading before the first emission,
                    // and paymentType keeps its old value until applyResult runs.
                    _uiState.value = _uiState.value.copy(
                        isLoading = true,
                        errorMessage = null
                    )
                }
                .collect { event ->
                    applyResult(event, paymentType)
                }
        }
    }


    fun resetState() {
        _uiState.update { PaymentMethodState() }
    }

    fun resetTicketState() {
        // Puts the ticket result back to an empty ContactUsUiState.
        _ticketState.update { ContactUsUiState() }
    }

    fun selectPaymentMethod(paymentMethod: PaymentOption) {
        // The new list is built from the current one, and each option is selected only when its
        // paymentType equals the chosen one. For example, choosing type B from options A, B, C
        // leaves only B selected.
        val updatedPaymentMethods = _paymentMethods.value.paymentMethods
            .map { it.copy(isSelected = it.paymentType == paymentMethod.paymentType) }
            .toMutableList()
        // Replaces the whole state with a fresh PaymentMethodsState that holds only the new list,
        // so any other fields fall back to their defaults.
        _paymentMethods.update {
            PaymentMethodsState(
                paymentMethods = updatedPaymentMethods,
            )
        }
    }

    /**
     * When the ViewModel is discarded, the option list, uiState and the ticket result are reset to
     * their defaults.
     */
    override fun onCleared() {
        super.onCleared()
        _paymentMethods.update { PaymentMethodsState() }
        resetState()
        resetTicketState()
    }

    companion object {

        /**
         * Updates the UI state with the result of a payment request
         */
        internal fun PaymentMethodViewModel.applyResult(
            event: Resource<*>,
            paymentAction: PaymentAction?
        ) {
            // Each branch keeps the other fields of the current state and records paymentAction,
            // so the screen knows which method the result belongs to.
            _uiState.update { state ->
                when (event) {
                    is Resource.Loading -> {
                        // Loading leaves errorMessage and transactionResponse unchanged.
                        state.copy(
                            isLoading = true,
                            paymentType =paymentAction
                        )
                    }
                    is Resource.Success<*> -> {
                        // The data is cast to TransactionResponse?, so a Success reaching this
                        // point must carry such a response or null.
                        state.copy(
                            isLoading = false,
                            errorMessage = null,
                            transactionResponse = event.data as TransactionResponse?,
                            paymentType =paymentAction

                        )
                    }
                    is Resource.Error -> {
                        // An error clears any earlier transactionResponse, so an old success is
                        // not shown beside the new message.
                        state.copy(
                            isLoading = false,
                            errorMessage = event.message,
                            transactionResponse = null,
                            paymentType =paymentAction
                        )
                    }
                }
            }
        }
    }

}
