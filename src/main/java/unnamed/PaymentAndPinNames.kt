package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousPayRequest
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names under which the payment and PIN code reads members that the tree holds under other names.
 */

/** A request's error message, as the collectors that name it `error` or `errorMessage` read it. */
val <T> Resource.Error<T>.error: String? get() = message
val <T> Resource.Error<T>.errorMessage: String? get() = message

/** A successful request's data, as the PIN collectors name it. */
val <T> Resource.Success<T>.payload: T? get() = data

/** The partial-payment transaction use case of the payment-method screen. */
val PaymentMethodViewModel.partialTransactionUseCase: CreatePartialTransactionUseCase
    get() = createPartialTransactionUseCase

/** The PIN's request state (set-PIN results) as the PIN result handler names it. */
val PinViewModel.formState get() = _pinCodeState

/**
 * A form's request state (FormState) copied under the names the PIN result handler gives its
 * fields: success is the form's valid flag (as PinStateUpdateLambda2 sets it), the response its
 * data, the error its message.
 */
fun FormState.copy(
    isLoading: Boolean = this.isLoading,
    isSuccess: Boolean,
    response: Any? = this.data,
    error: String? = this.errorMessage,
): FormState = copy(isLoading = isLoading, isValid = isSuccess, data = response, errorMessage = error)

/** The wallet's settlement-recipients use case, as the recipients' load names it. */
val WalletViewModel.settlementRecipientUseCase: GetSettlementRecipientsUseCase
    get() = getSettlementRecipientUseCase

/** The settlement-recipients use case's repository (the back end it asks), as the recipients' load names it. */
val GetSettlementRecipientsUseCase.apiService: GetSettlementRecipientsRepository get() = repository

/** NetworkUtils' request flow (collectDeferred: the call on [dispatcher], loading first, then its answer or the error) under the names its callers give it. */
fun NetworkUtils.createFlow(dispatcher: CoroutineContext, call: suspend () -> Any?): Flow<Any?> = collectDeferred(dispatcher, call)
fun NetworkUtils.flowOnContext(dispatcher: CoroutineContext, call: suspend () -> Any?): Flow<Any?> = collectDeferred(dispatcher, call)

/** The wallet's withdraw use case (a settlement request's payment out of the wallet), as the settlement block names it. */
val WalletViewModel.balanceUseCase: WithdrawCashUseCase get() = withdrawCashUseCase

/**
 * FlowCollectors.collectEach in its continuation form: collects [flow] into [collector] under the
 * caller's [continuation], answering COROUTINE_SUSPENDED while it is suspended.
 */
fun FlowCollectors.collectEach(flow: Flow<*>, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collectWith(flow, collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** The request flow (collectDeferred) as the payment methods' balance load builds it. */
fun buildFlow(dispatcher: CoroutineContext, call: suspend () -> Any?): Flow<Any?> = NetworkUtils.collectDeferred(dispatcher, call)

/** A flow's collect under its shrunk name. */
suspend fun Flow<*>.L(collector: FlowCollector<Any?>) = collect(collector)

/** The wallet balance request (WalletBalanceLambda) as the payment methods' balance load names it. */
fun WalletBalanceFlowBlock(repository: GetWalletBalanceRepository, walletId: String): suspend () -> Any? =
    WalletBalanceLambda(repository, walletId, null)

/**
 * The payments screen's loads for a user id held in an untyped state (the refresh after a
 * withdrawal reads it from a MutableState): the same loads, for the id it holds.
 */
fun PaymentMethodsViewModel.refreshPaymentData(userId: Any?) = refreshPaymentData(userId as String)
fun PaymentMethodsViewModel.loadPaymentMethods(userId: Any?) = loadPaymentMethods(userId as String)
fun TripsViewModel.loadTripsForUser(userId: Any?) = loadTripsForUser(userId as String)

/** The M-Pesa STK push use case's request flow (its invoke) under the name its callers give it. */
@Suppress("UNCHECKED_CAST")
fun CreateMpesaStkPushUseCase.execute(info: MpesaStkBodyInfo?): Flow<Resource<*>> = invoke(info) as Flow<Resource<*>>

/** The pay-now view model's anonymous pay use case (its createAnonymousTransactionUseCase). */
val PayNowViewModel.anonymousPayUseCase: TransactionUseCase get() = createAnonymousTransactionUseCase

/** The anonymous pay request (POST /payment/anonymous_pay, PaymentRepositoryLambda) as its repository's call. */
suspend fun PaymentRepository2.payAnonymously(request: AnonymousPayRequest) = PaymentRepositoryLambda(this, request)()

/** The request flow (collectDeferred: the call on [dispatcher], loading first, then its answer or the error) as the anonymous pay names it. */
fun contextFlow(dispatcher: CoroutineContext, call: suspend () -> Any?): Flow<Any?> = NetworkUtils.collectDeferred(dispatcher, call)

/** CoroutineLauncher.launch with its arguments under the names the pay-link load gives them. */
fun CoroutineLauncher.launch(
    scope: CoroutineScope,
    dispatcher: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend CoroutineScope.() -> Unit,
    labelMask: Int,
): Job = launch(scope, dispatcher, start, block, labelMask)

/** The pay link's state (a request's result: the link's trip item) under the name its collector writes. */
val PaymentViewModelViewModel.paymentLinkState get() = _paymentLinkState

/**
 * The pay link's state copied under the names its collector gives the fields: the trip item the
 * link loaded is the result's data, the error's message its message.
 */
fun ContactUsUiState.copy(
    isLoading: Boolean = this.isLoading,
    tripItem: SingleTripItem?,
    isSuccess: Boolean = this.isSuccess,
    errorMessage: String? = this.message,
): ContactUsUiState = copy(isLoading = isLoading, data = tripItem, isError = errorMessage != null, message = errorMessage, isSuccess = isSuccess)

/**
 * A form's request state (FormState) copied under the names the pay screen's STK push collector
 * gives its fields: the transaction the push created is the form's data.
 */
fun FormState.copy(
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
    transactionData: Any?,
): FormState = copy(isLoading = isLoading, errorMessage = errorMessage, data = transactionData)

/** The payment methods' repository (its PaymentMethodsUseCase's) as the methods' load names it. */
val PaymentMethodsViewModel.paymentsRepository: PaymentMethodsRepository get() = getPaymentMethodsUseCase.repository

/** The API service the payment methods' repository asks, as the methods' load names it. */
val PaymentMethodsRepository.dataSource get() = apiService

/** A flow collected into a collector, as the payment method's setup hands its results over. */
suspend fun FlowAwaiter.collectFlow(flow: Flow<*>, collector: FlowCollector<Any?>) = flow.collect(collector)

/** The pay screen's transaction status and loading flag under the names its status poller gives them. */
val PayViewModel.statusState get() = _statusState
val PayViewModel.loadingState get() = _loadingState

/** A transaction's status text as the back end sends it, as its TransactionStatus (as pollPayment reads it). */
fun String.toPayNowState(): TransactionStatus = TransactionStatus.valueOf(this)

/** The text the pay screen shows for a transaction's status (transactionStatusText), as the status poller names it. */
fun TransactionStatus.toPhoneNumber(): String = transactionStatusText(this)

/** The transaction status request (fetchTransactionById) under the name the pay screen's load calls it by. */
fun TransactionFetcher.execute(transactionId: String): Flow<Any?> = fetchTransactionById(transactionId)

/** A flow's results handed to the pay screen's status poller. */
suspend fun FlowCollectors.collectAll(flow: Flow<*>, poller: PaymentStatusPoller2) = flow.collect { poller.poll(it as Resource<*>) }

/**
 * The pay-link screen's checkout state (a CartState2) as its STK push collector reads and swaps it
 * (PaymentStatusUpdateEffect: compare-and-set over untyped values).
 */
@Suppress("UNCHECKED_CAST")
val PaymentViewModelViewModel.paymentState: MutableStateFlow<Any?> get() = _checkoutState as MutableStateFlow<Any?>

/**
 * The checkout state copied under the name the pay-link screen's STK push collector gives the
 * push's status text: the STK push's success message.
 */
fun CartState2.copy(isLoading: Boolean = this.isLoading, statusMessage: String?): CartState2 =
    copy(isLoading = isLoading, stkPushSuccess = statusMessage)

/** The PIN view model's unlock state (an [UnlockState]). */
val PinViewModel.unlockState get() = _unlockState

/**
 * The payment ticket state's copy as the payment collectors write it: besides the request's fields,
 * whether the payment succeeded, and the error's message under the name `isError` (null when there
 * is none).
 */
fun ContactUsUiState.copy(
    isLoading: Boolean = this.isLoading,
    data: Any? = this.data,
    isSuccess: Boolean,
    isError: String?,
): ContactUsUiState = copy(isLoading = isLoading, data = data, isError = isError != null, message = isError, isSuccess = isSuccess)
