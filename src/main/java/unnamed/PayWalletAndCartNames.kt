package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/*
 * Names that the first commit's pay-screen, wallet and cart pieces use for what the build holds
 * under other spellings: the step after a transaction is created (listenForSuccess, in its state
 * and its callback form), the state setters handed to it and the states it reads; the wallet's
 * balance request, search text and withdraw state; the cart's use case, data source, request and
 * collector in the forms the cart load hands to the request flow.
 */

/** The step after a transaction is created (listenForSuccess, state form) under the name the offer's booking checkout uses. */
fun CheckoutNavigator.launchPayment(id: String, s1: MutableState<*>, s2: MutableState<*>, s3: MutableState<*>, s4: MutableState<*>, context: Context, label: String) =
    listenForSuccess(id, s1, s2, s3, s4, context, label)

/** The step after a transaction is created, callback form (listenForSuccess), under the day trip's direct payment name. */
fun CheckoutNavigator.sendOrderPaymentCallbacks(
    id: String, context: Context, label: String,
    c1: (Boolean) -> Unit, c2: (Boolean) -> Unit, c3: (Boolean) -> Unit, c4: (String) -> Unit,
) = listenForSuccess(id, context, label, c1, c2, c3, c4)

/** The step after a transaction is created, callback form (listenForSuccess), under the event's direct payment name. */
fun CheckoutNavigator.startCheckout(
    id: String, context: Context, label: String,
    c1: (Boolean) -> Unit, c2: (Boolean) -> Unit, c3: (Boolean) -> Unit, c4: (String) -> Unit,
) = listenForSuccess(id, context, label, c1, c2, c3, c4)

/**
 * PaymentToggleHandler (the failure callback: clears the loading flag, writes the failure flag,
 * resets the cart) over states that the screen holds untyped (MutableState<Any?>); both hold
 * Booleans.
 */
@Suppress("UNCHECKED_CAST")
fun PaymentToggleHandler(viewModel: PayNowViewModel, busyState: MutableState<Any?>, resultState: MutableState<Any?>, kind: Int): (Boolean) -> Unit =
    PaymentToggleHandler(viewModel, busyState as MutableState<Boolean>, resultState as MutableState<Boolean>, kind)

/**
 * The pay-now view model's polling of the transaction after an STK push (startTimer), under the
 * name the event's direct payment uses: PayNowPaymentLambda calls startTimer with the same id at
 * the same point.
 */
fun PayNowViewModel.fetchTransaction(transactionId: String) = startTimer(transactionId)

/** The experience booking's transaction (BookingState.transaction, which its collectors fill with a TransactionResponse). */
val BookingState.transactionResponse: TransactionResponse? get() = transaction as TransactionResponse?

/** A Boolean state's setter (as SnapshotStateFactory.setBoolean), under the holder name the event's direct payment calls it by. */
fun AppKit.setBoolean(state: MutableState<Any?>, value: Boolean) = SnapshotStateFactory.setBoolean(state, value)

/**
 * The wallet's balance request as the block WalletRefresher launches for the user's id (the
 * coroutine of WalletViewModel.loadWallet: loadWallet(model, userId)); the file names it
 * WalletRequest, which the build gives the airtime request, so it imports it under that name.
 */
@Suppress("UNUSED_PARAMETER")
fun WalletBalanceRequest(
    viewModel: com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel,
    userId: String,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { loadWallet(viewModel, userId) }

/**
 * The wallet's user id as WalletRefresher sets it: the transactions' search text, which
 * WalletViewModel.loadWallet sets to the user's id beside the same balance request.
 */
val com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel.idState: kotlinx.coroutines.flow.MutableStateFlow<String>
    get() = _searchQuery

/** The wallet's withdraw state (unset until a withdraw or settlement request runs) under the name WithdrawResultUpdater updates. */
val com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel.withdrawState
    get() = _withdrawState

/**
 * The withdraw state's copy where the state may still be unset: a copy of the empty state
 * (WithdrawCashState()), as SettlementResultCollector starts from it.
 */
fun com.app.tripitacaandroidapplication.features.traveller.wallet.WithdrawCashState?.copy(
    isLoading: Boolean = this?.isLoading ?: false,
    isSuccess: Boolean = this?.isSuccess ?: false,
    errorMessage: String? = this?.errorMessage,
    withdrawResponse: Any? = this?.withdrawResponse,
) = (this ?: com.app.tripitacaandroidapplication.features.traveller.wallet.WithdrawCashState())
    .copy(isLoading = isLoading, isSuccess = isSuccess, errorMessage = errorMessage, withdrawResponse = withdrawResponse)

/** The cart data source's API service under the name UserCartLoader reads it by. */
val CartDataSource.apiService get() = tripitacaApiService

/** The cart use case's requests as a cart data source: over the same API service. */
val GetCartItemsUseCase.dataSource: CartDataSource get() = CartDataSource(repository.apiService)

/** The user's cart request (UserCartLoader) as the call loadCartJob hands to the request flow. */
@Suppress("UNUSED_PARAMETER")
fun UserCartLoader(source: CartDataSource, userId: String, continuation: kotlin.coroutines.Continuation<*>?): suspend () -> Any? =
    { UserCartLoader(source, userId).load() }

/** The cart's loader (CartLoadCoroutine) as the collector of the cart request's results that loadCartJob hands to the flow. */
@Suppress("UNUSED_PARAMETER")
fun CartLoadCoroutine(
    viewModel: com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend (Any?) -> Unit = { CartLoadCoroutine(viewModel)(it as Resource<*>) }
