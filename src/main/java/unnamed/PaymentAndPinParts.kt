package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.anonymous_pay.AnonymousPayRequest
import com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PayLinkRequestBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import com.app.tripitacaandroidapplication.features.traveller.wallet.GetWalletBalanceState
import com.app.tripitacaandroidapplication.features.traveller.wallet.SettlementRecipientsState
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WithdrawCashState
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.RecipientResponse
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.WalletBalance
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/*
 * Payment and PIN code that no file of the tree holds, written from its callers.
 */

/**
 * The PIN unlock state that PinStateReducerLambda moves: the pin-exists check is loading, has
 * answered, or failed with its message; the answer (whether the user has a PIN) is kept in
 * [accountDeleted], the name its reader gives it.
 */
data class UnlockState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val accountDeleted: Boolean? = null,
)

/** Whether the user has a wallet PIN (GET /wallet/pin-exists), as PinLoadSuspendLambda asks it. */
suspend fun PinRemoteDataSource.checkPinExist(): Boolean = pinAuthenticationApi.checkUseHasPin().hasPin

/** The collector that hands each pin-exists result to the view model's [PinStateReducerLambda]. */
fun PinStateReducerLambda(viewModel: PinViewModel, continuation: Continuation<*>?): FlowCollector<Any?> {
    val reducer = PinStateReducerLambda(viewModel)
    return FlowCollector { reducer(it as Resource<*>) }
}

/**
 * The partial transaction's request (POST the body to the partial-transaction endpoint through the
 * use case's repository) as a request flow: loading, then the created transaction or the error.
 */
fun CreatePartialTransactionUseCase.execute(body: PartialTransactionBody): Flow<Any?> =
    NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.createPartialTransaction(body).toTransactionResponse() }

/**
 * The collector of a partial transaction's results on the payment-method screen: each result goes
 * to [handlePaymentEvent] with the view model and the payment action.
 */
class PaymentEventHandler(
    private val viewModel: PaymentMethodViewModel,
    private val action: PaymentAction,
    continuation: Continuation<*>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handlePaymentEvent(viewModel, action, value as Resource<*>)
}

/**
 * An option of the installment payment (InstallmentPayViewModel's options): its id and whether it
 * is the one chosen.
 */
data class PaymentSelection(val id: String? = null, val isSelected: Boolean = false)

/** The wallet balance request (WalletBalanceLambda: GET the wallet by its id) as the call its coroutine hands to the request flow. */
fun WalletBalanceLambda(repository: GetWalletBalanceRepository, walletId: String, continuation: Continuation<*>?): suspend () -> Any? =
    { WalletBalanceLambda(repository, walletId)() }

/**
 * The collector of the wallet balance request (loadWallet): loading, then the balance, or the
 * error's message, into the wallet view model's balance state.
 */
class WalletBalanceCollector(private val model: WalletViewModel, continuation: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = model._balanceState.value ?: GetWalletBalanceState()
        model._balanceState.value = when (val result = value as Resource<*>) {
            is Resource.Loading<*> -> state.copy(isLoading = true)
            is Resource.Success<*> -> state.copy(isLoading = false, isSuccess = true, errorMessage = null, balance = result.data as WalletBalance?)
            is Resource.Error<*> -> state.copy(isLoading = false, isSuccess = false, errorMessage = result.message)
        }
    }
}

/** The settlement recipients' request (SettlementRecipientsLambda) as the call its coroutine hands to the request flow. */
fun SettlementRecipientsLambda(service: GetSettlementRecipientsRepository, settlementId: String, continuation: Continuation<*>?): suspend () -> Any? =
    { SettlementRecipientsLambda(service, settlementId).invoke() }

/**
 * The collector of the settlement recipients' request (loadWalletSettlements): loading, then the
 * recipients, or the error's message, into the wallet view model's recipients state.
 */
class SettlementsCollector(private val viewModel: WalletViewModel, continuation: Continuation<*>?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val state = viewModel._settlementRecipientsState.value ?: SettlementRecipientsState()
        viewModel._settlementRecipientsState.value = when (val result = value as Resource<*>) {
            is Resource.Loading<*> -> state.copy(isLoading = true)
            is Resource.Success<*> -> state.copy(isLoading = false, isSuccess = true, errorMessage = null, recipients = result.data as List<RecipientResponse>?)
            is Resource.Error<*> -> state.copy(isLoading = false, isSuccess = false, errorMessage = result.message)
        }
    }
}

/** The host's withdrawals request (FetchHostWithdrawalsLambda) as the call its coroutine hands to the request flow. */
fun FetchHostWithdrawalsLambda(repository: GetHostWithdrawalsRepository, hostId: String, continuation: Continuation<*>?): suspend () -> Any? =
    { FetchHostWithdrawalsLambda(repository, hostId)() }

/** The collector of the host's withdrawals: each result goes to the payments screen's HostWithdrawalsCollector. */
class WithdrawalsUpdateLambda(private val host: PaymentMethodsViewModel, continuation: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = HostWithdrawalsCollector(host).applyEvent(value as Resource<*>)
}

/**
 * The collector of a settlement request (submitSettlementRequest: buy goods, pay bill): loading,
 * then the reply, or the error's message, into the wallet view model's withdraw state.
 */
class SettlementResultCollector(private val model: WalletViewModel, continuation: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = model._withdrawState.value ?: WithdrawCashState()
        model._withdrawState.value = when (val result = value as Resource<*>) {
            is Resource.Loading<*> -> state.copy(isLoading = true)
            is Resource.Success<*> -> state.copy(isLoading = false, isSuccess = true, errorMessage = null, withdrawResponse = result.data)
            is Resource.Error<*> -> state.copy(isLoading = false, isSuccess = false, errorMessage = result.message)
        }
    }
}

/**
 * The collector of the payment methods screen's balance load (FetchPaymentMethodsAction,
 * refreshPaymentData): loading, then the wallet balance, or the error's message, into the
 * screen's payments state.
 */
class PaymentMethodsCollector(private val model: PaymentMethodsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        model.onResult(value as Resource<*>) { state, balance -> state.copy(balance = balance as WalletBalance?) }
}

/**
 * The host's withdrawals for the payments screen's user (the user's payment details beside the
 * balance, the methods and the trips), as loadPaymentData loads them through PaymentMethodsLoader:
 * PaymentMethodsLoadCoroutine for the id.
 */
suspend fun loadUserPaymentDetails(viewModel: PaymentMethodsViewModel, userId: Any?) =
    PaymentMethodsLoadCoroutine(viewModel, userId as String).run()

/**
 * The pay-link use case's request (POST /payment/pay_payment_link through its repository,
 * PayLinkTransactionCoroutine) as a request flow: loading, then the created transaction, or the
 * error.
 */
operator fun PaymentUseCase.invoke(body: PayLinkRequestBody): Flow<Any?> =
    NetworkUtils.collectDeferred(DispatcherProvider.io) { PayLinkTransactionCoroutine(repository, body) }

/**
 * The collector of a pay link's transaction on the pay-now screen (PayLinkLambda): each result goes to the
 * view model's handlePaymentResult.
 */
class PayLinkResultLambda(private val viewModel: PayNowViewModel, continuation: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = viewModel.handlePaymentResult(value)
}

/**
 * The pay-now view model's handling of a transaction request's result (the pay link's, the
 * anonymous pay's), as its other transaction requests (FetchPaymentUrlTask) move it: loading, then
 * the transaction, or the error's message, into its uiState.
 */
fun PayNowViewModel.handlePaymentResult(value: Any?) {
    when (val result = value as Resource<*>) {
        is Resource.Loading<*> -> uiState.value = uiState.value.copy(isLoading = true)
        is Resource.Success<*> -> uiState.value = uiState.value.copy(isLoading = false, transaction = result.data as TransactionResponse?)
        is Resource.Error<*> -> uiState.value = uiState.value.copy(isLoading = false, errorMsg = result.message)
    }
}

/** The pay-now screen's M-Pesa STK push (StkPushHandler launches it): SendMpesaStkPushLambda for the body. */
fun SendStkPushRequest(viewModel: PayNowViewModel, info: MpesaStkBodyInfo, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SendMpesaStkPushLambda(viewModel, info) }

/**
 * The collector of the pay-now screen's STK push: as the checkout's push (PaymentStatusCollector),
 * loading, then "Wait for stk push prompt for payment", or the error's message, into the view
 * model's result state (a CartState2, whose STK push fields no other request writes).
 */
class SendMpesaStkPushCollector(private val model: PayNowViewModel, continuation: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = model.resultState
        when (val result = value as Resource<*>) {
            is Resource.Loading<*> -> state.value = state.value.copy(isLoading = true)
            is Resource.Success<*> -> state.value = state.value.copy(isLoading = false, stkPushSuccess = "Wait for stk push prompt for payment")
            is Resource.Error<*> -> {
                state.value = state.value.copy(isLoading = false, stkPushError = result.message)
                AppLogger.f("Error Creating Stk Push ${result.message}")
            }
        }
    }
}

/**
 * The pay link's load (paymentLink launches it in the view model's scope): the link's trip item
 * (GET /payment/payment_link/{id} through the view model's GetPaymentLinkUseCase's API service,
 * mapped by getPaymentLinkItem) as a request flow, each result going to PaymentStateUpdateCoroutine.
 */
fun PaymentLinkLoader(model: PaymentViewModelViewModel, linkId: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val repository = PaymentRepository2(model.getPaymentLinkUseCase.repository.apiService)
    val collector = PaymentStateUpdateCoroutine(model)
    NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.getPaymentLinkItem(linkId) }
        .collect { collector(it as Resource<*>) }
}

/**
 * The pay screen's M-Pesa STK push (StkPushLambda launches it): the push's request flow for the
 * body (the view model's CreateMpesaStkPushUseCase), each result going to PaymentStatusUpdater2.
 */
fun SendStkPushJob(model: PayViewModel, body: MpesaStkBodyInfo, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val updater = PaymentStatusUpdater2(model)
    model.createMpesaStkPushUseCase(body).collect { updater(it as Resource<*>) }
}

/** The user's payment methods (GET the user's methods, mapped) as the call the methods' load hands to the request flow. */
fun IoSupport(apiService: TripitacaApiService, userId: String, continuation: Continuation<*>?): suspend () -> Any? =
    { apiService.getUserPaymentMethods(userId).map { it.toPaymentMethods() } }

/**
 * The collector of the payment methods' load (LoadPaymentMethodsJob, loadPaymentMethods): loading,
 * then the methods, or the error's message, into the screen's payments state.
 */
class PaymentMethodsJobCollector(private val model: PaymentMethodsViewModel, continuation: Continuation<*>?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        model.onResult(value as Resource<*>) { state, methods -> state.copy(methods = methods as List<PaymentMethods?>?) }
}

/**
 * The signed-in payer's tickets on the pay-now screen (PayNowAction): the cart body (which names
 * the user) goes through the view model's add-to-cart step, PayNowAddToCartLambda, whose handler
 * creates the trip's transaction for payment.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun CoroutineScope.submitAddToCart(viewModel: PayNowViewModel, body: AddToCartBodyInfo, userDetails: UserDetails?) =
    PayNowAddToCartLambda(viewModel, body)(this)

/** The anonymous payer's tickets on the pay-now screen (PayNowAction): the anonymous pay, SubmitAnonymousPayLambda. */
suspend fun CoroutineScope.submitAnonymousPay(viewModel: PayNowViewModel, request: AnonymousPayRequest) =
    SubmitAnonymousPayLambda(viewModel, request)

/**
 * The body of the payment method's setup flow (savePaymentMethods): the user's new method is sent
 * (POST it to the back end through the setup use case's repository) and the request's results
 * (loading, then the method set up, or the error) are emitted.
 */
fun SavePaymentMethodsFlowLambda(
    repository: SetUpPaymentMethodRepository,
    userId: String,
    methods: PaymentMethods,
    continuation: Continuation<*>?,
): suspend (FlowCollector<Any?>) -> Unit = { collector ->
    collector.emitAll(NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.setUpAPaymentMethod(userId, methods).toPaymentMethods()
    })
}

/**
 * The collector of the payment method's setup (savePaymentMethods), as the first commit's
 * PaymentSetupCollector moves it: loading; on success "Payment Method setupSuccessfully" and the
 * user's methods loaded again (LoadPaymentMethodsJob, in the view model's scope); on failure the
 * error's message, which is logged.
 */
class SavePaymentMethodsResultLambda(
    private val viewModel: PaymentMethodsViewModel,
    private val userId: String,
    continuation: Continuation<*>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = viewModel.paymentMethodsState
        when (val result = value as Resource<*>) {
            is Resource.Loading<*> -> state.value = state.value.copy(isLoading = true)
            is Resource.Success<*> -> {
                state.value = state.value.copy(isLoading = false, successMsg = "Payment Method setupSuccessfully")
                viewModel.viewModelScope.launch { LoadPaymentMethodsJob(viewModel, userId, null)(null) }
            }
            is Resource.Error<*> -> {
                state.value = state.value.copy(isLoading = false, errorMsg = result.message)
                AppLogger.instance.log("Error setting up payment method " + result.message)
            }
        }
    }
}
