package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

/*
 * Names that the first commit's part-payment and pay-now pieces use for what the build holds under
 * other spellings: the payment kinds, the payment method view model's result step and transaction
 * state, the transaction state's error, the step after a transaction is created (callback form) and
 * its failure callback.
 */

/**
 * The payment method view model's result step (applyResult: loading, the transaction response or
 * the error's message into its uiState, with the payment kind), in the static form the M-Pesa
 * transaction's collector calls it by.
 */
fun PaymentMethodViewModel.Companion.updateMethods(model: PaymentMethodViewModel, event: Resource<*>, action: PaymentAction?) =
    model.applyResult(event, action)

/** The payment method view model's transaction request state (a ContactUsUiState, idle until a request runs). */
val PaymentMethodViewModel.transactionState get() = _transactionResult

/**
 * A transaction state's error: its fourth field (message), where the transaction collectors write
 * a request's error (PaymentUiStates.copy(state, false, null, false, error)).
 */
val ContactUsUiState.error: String? get() = message

/** The step after a transaction is created, callback form (listenForSuccess), under the pay-now collector's name. */
fun CheckoutNavigator.collectTransaction(
    id: String, context: Context, label: String,
    c1: (Boolean) -> Unit, c2: (Boolean) -> Unit, c3: (Boolean) -> Unit, c4: (String) -> Unit,
) = listenForSuccess(id, context, label, c1, c2, c3, c4)

/** The pay-now failure callback (PaymentToggleHandler over the screen's untyped states) under the pay-now collector's name. */
fun PaymentStateCallback(viewModel: PayNowViewModel, busyState: MutableState<Any?>, resultState: MutableState<Any?>, kind: Int): (Boolean) -> Unit =
    PaymentToggleHandler(viewModel, busyState, resultState, kind)

/** A transaction state's transaction: its data, which the transaction collectors fill with a TransactionResponse. */
val ContactUsUiState.transaction: Any? get() = data

/**
 * The pay link's M-Pesa STK push for a body (MpesaPaymentCollector: the view model's
 * CreateMpesaStkPushUseCase, each result into its checkout state), under the name the pay link's
 * submit calls it by.
 */
suspend fun com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel.getMpesaResponse(
    info: com.app.tripitacaandroidapplication.network.domain.models.mpesa_response.MpesaStkBodyInfo,
) = MpesaPaymentCollector(this, info)
