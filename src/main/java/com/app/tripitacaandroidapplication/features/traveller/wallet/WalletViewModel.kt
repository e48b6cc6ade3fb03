package com.app.tripitacaandroidapplication.features.traveller.wallet

import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance
import com.app.tripitacaandroidapplication.network.domain.models.payments.SettlementRequestBodyInfo
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import unnamed.GetWalletBalanceUseCase
import unnamed.ListingsRepository
import unnamed.Resource
import unnamed.WalletState
import unnamed.WithdrawCashUseCase
import unnamed.createDefaultState
import unnamed.loadWallet
import unnamed.submitSettlementRequest
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.ViewModel
import unnamed.GetSettlementRecipientsUseCase
import unnamed.GetTransactionsUseCase

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class WalletViewModel(
    getTransactionsUseCase: GetTransactionsUseCase,
    internal val walletBalanceUseCase: GetWalletBalanceUseCase,
    internal val withdrawCashUseCase: WithdrawCashUseCase,
    internal val getSettlementRecipientUseCase: GetSettlementRecipientsUseCase,
    private val preferences: ListingsRepository,
) : ViewModel() {
    internal val _settlementRecipientsState = createDefaultState<SettlementRecipientsState>()

    /**
     * An empty query is a valid filter and is passed through to the transaction request as is.
     */
    internal val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()

    /**
     * Transactions are filtered to the CREDIT type until another type is selected.
     */
    private val _selectedCreditType = MutableStateFlow("CREDIT")
    val selectedCreditType = _selectedCreditType.asStateFlow()

    private val _walletState = MutableStateFlow(WalletState())

    // Reloads the transactions whenever the search text or the credit type changes
    val walletState = combine(
        searchQuery,
        _selectedCreditType,
    ) { search, creditType ->
        WalletState(
            searchQuery = search,
            creditType = creditType
        )
    }.debounce(500L).distinctUntilChanged().flatMapLatest { state ->
        preferences.getTransactions(
            search = state.searchQuery,
            creditType = state.creditType,
        )
    }.cachedIn(viewModelScope)

    /**
     * Kept apart from walletState, which carries the paged list; this holds the plain list state.
     */
    private val _transactionsState = createDefaultState<TransactionListState>()
    val transactions = _transactionsState.asStateFlow()

    internal val _balanceState = createDefaultState<GetWalletBalanceState>()
    val balance = _balanceState.asStateFlow()

    // State for withdrawal
    internal val _withdrawState = createDefaultState<WithdrawCashState>()
    val withdraw = _withdrawState.asStateFlow()

    /** The selected tab's credit type, which the wallet screen's tab effect sets (CREDIT or DEBIT). */
    val selectedCreditTypeState get() = _selectedCreditType

    /**
     * The wallet screen's user: the user's id becomes the transactions' search text (the back end
     * reads it as the user), and the user's balance is requested (GET /payment/wallet/{id}) into
     * balance: loading, then the balance or the error's message.
     */
    fun loadWallet(userId: String) {
        _searchQuery.value = userId
        viewModelScope.launch { loadWallet(this@WalletViewModel, userId) }
    }

    /**
     * A payment out of the wallet (buy goods, pay bill: the first commit's SettlementRequestLambda)
     * sent to the back end (POST /payment/mpesa_b2c_settlement) into withdraw: loading, then the
     * reply, or the error's message.
     */
    suspend fun submitSettlementRequest(info: SettlementRequestBodyInfo) {
        coroutineScope { submitSettlementRequest(this@WalletViewModel, info)(this) }
    }
}
