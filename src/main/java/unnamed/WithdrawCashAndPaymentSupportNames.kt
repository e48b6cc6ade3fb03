package unnamed

// The names the waiting payment files use for things the build holds under
// another name.

/** The withdraw-cash repository's back end, as WithdrawCashLambda2's withdrawCash names it. */
val WithdrawCashRepository.remoteDataSource get() = apiService

/** A one-element list, as PaymentMethodSupport builds its methods. */
fun <T> TripCartComposables.singleItemList(element: T): List<T> = GeometryUtils.singleItemList(element)

/**
 * The cart's checkout screen (ClassProvider.mpesaPaymentScreen, MpesaPaymentScreen.kt) as its
 * restart block CheckoutContentLambda3 calls it.
 */
object LocalSearchMappers {
    fun CheckoutContent(
        modifier: androidx.compose.ui.Modifier?,
        onPayNow: Function0<*>?,
        navigateBack: Function0<*>,
        viewModel: com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel,
        orderViewModel: com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel,
        invoiceId: String,
        amount: String,
        enabled: Boolean,
        showSuccessDialog: MutableState<Any?>,
        showProcessingDialog: MutableState<Any?>,
        showFailedDialog: MutableState<Any?>,
        failedMessage: MutableState<Any?>,
        successEnabled: Boolean,
        onSuccessPrimary: Function0<*>?,
        onSuccessSecondary: Function0<*>?,
        onSuccessDismiss: Function0<*>?,
        successLoading: Boolean,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = ClassProvider.mpesaPaymentScreen(
        modifier, onPayNow, navigateBack, viewModel, orderViewModel, invoiceId, amount, enabled,
        showSuccessDialog, showProcessingDialog, showFailedDialog, failedMessage, successEnabled,
        onSuccessPrimary, onSuccessSecondary, onSuccessDismiss, successLoading, composer, changed, changed1, defaults
    )
}
