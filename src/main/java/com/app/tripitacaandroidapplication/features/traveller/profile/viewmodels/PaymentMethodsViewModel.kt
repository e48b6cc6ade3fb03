/*
 * Holds the payment-methods screen's state as one Compose PaymentsState, plus a wallet balance
 * that starts at 0.0. Loading and refreshing go to helper jobs that receive this view model, while
 * applyPaymentMethod collects the set-up use case's flow itself. Each result from a request flow
 * goes through onResult, which moves the state through loading, success and error. The form
 * setters and clearForm edit fields by copying the whole state.
 */
package com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance
import kotlinx.coroutines.launch
import unnamed.CreateFlutterWavePremiumMpesaUseCase
import unnamed.DeletePaymentMethodUseCase
import unnamed.FetchPaymentMethodsAction
import unnamed.LoadPaymentMethodsJob
import unnamed.GetBanksUseCase
import unnamed.GetHostWithdrawalsUseCase
import unnamed.GetTransactionsUseCase
import unnamed.GetWalletBalanceUseCase
import unnamed.MakePaymentMethodDefaultUseCase
import unnamed.PaymentsState
import unnamed.Resource
import unnamed.SetUpPaymentMethodUseCase
import unnamed.WithdrawCashUseCase
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel
import unnamed.GetSettlementRecipientsUseCase
import unnamed.PaymentMethodsUseCase

class PaymentMethodsViewModel(
    internal val getPaymentMethodsUseCase: PaymentMethodsUseCase,
    deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    makePaymentMethodDefaultUseCase: MakePaymentMethodDefaultUseCase,
    internal val setUpPaymentMethodUseCase: SetUpPaymentMethodUseCase,
    internal val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    createFlutterWavePremiumMpesaUseCase: CreateFlutterWavePremiumMpesaUseCase,
    val getBanksUseCase: GetBanksUseCase,
    getTransactionsUseCase: GetTransactionsUseCase,
    val getHostWithdrawalsUseCase: GetHostWithdrawalsUseCase,
    internal val withdrawCashUseCase: WithdrawCashUseCase,
    private val getSettlementRecipientUseCase: GetSettlementRecipientsUseCase
) : ViewModel() {

    private val _paymentMethodsState = mutableStateOf(PaymentsState())
    /**
     * Returns the mutable state itself, so callers can also write to it.
     */
    val paymentMethodsState get() = _paymentMethodsState
    val walletBalanceState = mutableDoubleStateOf(0.0)

    fun loadPaymentMethods(userId: String) {
        // The helper gets this view model, the user id and null, and is then invoked with null.
        viewModelScope.launch { LoadPaymentMethodsJob(this@PaymentMethodsViewModel, userId, null)(null) }
    }

    /**
     * Collects one of the use cases' request flows into the state: loading, then [onSuccess] with
     * the answer's data, or the error's message.
     */
    private suspend fun Flow<Any?>.collectInto(onSuccess: (PaymentsState, Any?) -> PaymentsState) =
        collect { result -> onResult(result, onSuccess) }

    /** Puts one result of a request flow into the state, as [collectInto] does for each (also the balance's and the methods' loads). */
    internal fun onResult(result: Any?, onSuccess: (PaymentsState, Any?) -> PaymentsState) {
        // Success clears isLoading and errorMsg before onSuccess sees the state, so onSuccess only
        // has to add its data. A value that is not a Resource changes nothing.
        when (result) {
            is Resource.Loading<*> -> _paymentMethodsState.value = _paymentMethodsState.value.copy(isLoading = true)
            is Resource.Success<*> -> _paymentMethodsState.value =
                onSuccess(_paymentMethodsState.value.copy(isLoading = false, errorMsg = null), result.data)
            is Resource.Error<*> -> _paymentMethodsState.value = _paymentMethodsState.value.copy(isLoading = false, errorMsg = result.message)
        }
    }

    fun refreshPaymentData(userId: String) {
        viewModelScope.launch { FetchPaymentMethodsAction(this@PaymentMethodsViewModel, userId)() }
    }

    fun setPayoutField(value: String) {
        // The payout field is stored as paybillNumber.
        _paymentMethodsState.value = _paymentMethodsState.value.copy(paybillNumber = value)
    }

    fun setBankField(value: String) {
        _paymentMethodsState.value = _paymentMethodsState.value.copy(bankAccountNumber = value)
    }

    fun setCardField(value: String) {
        _paymentMethodsState.value = _paymentMethodsState.value.copy(cardNumber = value)
    }

    fun setNoteField(note: String?) { _paymentMethodsState.value = _paymentMethodsState.value.copy(note = note) }

    fun setHolderField(value: String) {
        _paymentMethodsState.value = _paymentMethodsState.value.copy(accountHolder = value)
    }

    fun clearForm() {
        // Empties the payout, bank, card, till, mobile, holder and amount fields and clears
        // isLoading; the note, errorMsg and method list stay as they are.
        _paymentMethodsState.value = _paymentMethodsState.value.copy(
            paybillNumber = "",
            paybillAccountNumber = "",
            bankAccountNumber = "",
            cardNumber = "",
            tillNumber = "",
            mobileNumber = "",
            accountHolder = "",
            withdrawalAmount = "",
            isLoading = false
        )
    }

    fun applyPaymentMethod(methods: PaymentMethods?, userId: String) {
        viewModelScope.launch {
            setUpPaymentMethodUseCase(methods, userId)
                .collectInto { state, data -> state.copy(methods = state.methods.orEmpty() + data as PaymentMethods?) }
        }
    }
}
