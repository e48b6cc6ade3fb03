package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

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
    return FlowCollector { reducer(it as ContactUsEvent) }
}

/**
 * The partial transaction's request (POST the body to the partial-transaction endpoint through the
 * use case's repository) as a request flow: loading, then the created transaction or the error.
 */
fun CreatePartialTransactionUseCase.execute(body: PartialTransactionBody): DataFlow<Any?> =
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
    override suspend fun emit(value: Any?) = handlePaymentEvent(viewModel, action, value as PaymentEvent)
}

/**
 * An option of the installment payment (InstallmentPayViewModel's options): its id and whether it
 * is the one chosen.
 */
data class PaymentSelection(val id: String? = null, val isSelected: Boolean = false)
