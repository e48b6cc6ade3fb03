package unnamed

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import kotlinx.coroutines.CoroutineScope

// The names that ClassProvider's M-Pesa payment screen (MpesaPaymentScreen.kt) calls and that no
// file of the first commit holds under them: the cart and order view models' states under the
// screen's names, its group ends, the box policy, the phone field, and, written from the screen's
// calls, the pieces no file holds (the payment status effect, the three payment dialogs, the
// instruction text's content).

/** The cart's state (the screen's `uiState`) and the order's (its `orderState`): each view model's one state. */
val CartViewModel.uiState: MutableState<CartState2> get() = cartState
val CreateOrderAndTransactionViewModel.orderState: MutableState<CartState2> get() = cartState

/** The order state's payment status (the STK push's answer), which the screen's status effect is keyed on. */
val CartState2.paymentStatusKey: String? get() = stkPushSuccess ?: stkPushError

/** The processing dialog's text: the STK push's answer, while the payment is processed. */
val CartState2.processingMessage: String get() = stkPushSuccess.orEmpty()

/**
 * `CartViewModel::onPhoneNumberChange` as the screen passes it to its field: a function reference
 * written out, of the same kind (24) as ViewModelCallbackAdapter2's, CartViewModel.updateCartValue,
 * which sets the cart state's phone number.
 */
@Suppress("UNUSED_PARAMETER")
class PhoneNumberChangeReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int,
) : (String) -> Unit {
    private val adapter = ViewModelCallbackAdapter2(kind, receiver!!)
    override fun invoke(phone: String) = adapter.invoke(phone)
}

/** The screen's payment status effect: a cart error, when there is one, shown as a toast. */
class PaymentStatusEffect(
    private val cartState: State<*>,
    private val context: Context,
    private val showProcessingDialog: MutableState<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (cartState.value as CartState2).errorMessage?.let { AppUtils.showToast(context, it) }
    }
}

/** A state's setter as a screen hands it on (a dialog's visibility, a card's wish-listed flag): the value given written. */
@Suppress("UNUSED_PARAMETER")
class DialogVisibilitySetter(private val state: MutableState<Any?>, kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The failed dialog's way back. */
@Suppress("UNUSED_PARAMETER")
class NavigateBackHandler(private val navigateBack: Function0<*>, kind: Int) : () -> Unit {
    override fun invoke() {
        navigateBack.invoke()
    }
}

/** The group ends of the screen's tail and its dialogs' conditions. */
object ComposerShortcuts {
    @JvmStatic fun endAndReadState(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
        GroupStateHelper.endAndRead(composer, isNode, key, state)
    @JvmStatic fun endAndRestart(composer: Composer, first: Boolean, second: Boolean) =
        ComposeNodes.endGroupsAndRestart(composer, first, second)
}
fun GroupStateHelper.endReplaceAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? =
    endAndRead(composer, isNode, key, state)

/** The spacer after the Paybill steps (the screen reads it, with the string, from StringHelpers: an import alias of Spacers there). */
fun Spacers.trailingSpacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = medium(modifier, composer, changed, defaults)

/** The dimensions' sizes (corner radius …) as the screen reads them. */
@Suppress("UNUSED_PARAMETER")
fun Dimens.sizes(composer: Composer) = Dimens

/** The currency's symbol as the Paybill steps show it. */
object ListHelpers {
    @JvmStatic fun currencySymbol(code: String): String = java.util.Currency.getInstance(code).symbol
}

/** The M-Pesa phone number field: the kit's text field (its colours given as Color). */
@Suppress("UNUSED_PARAMETER")
fun InputFields.phoneField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, hint: Int, p5: Any?, p6: Boolean, readOnly: Boolean,
    p8: Boolean, minHeight: Float, p10: Float, p11: Long, p12: Float, containerColor: Any?, borderColor: Any?, p15: Long, p16: Int,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = textField(value, onValueChange, modifier, hint, p5, p6, readOnly, p8, minHeight, p10, p11, p12, 0L, borderColor, p15, p16, composer, changed, changed1, defaults)

/** The instruction's container: its content as it stands. */
@Suppress("UNUSED_PARAMETER")
fun TextUnits.surfaceContainer(modifier: Modifier?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    content.invoke(composer, 6)

/** The instruction text's content (kind 18; the screen names it TextContent, an import alias there): the text in the app's body style. */
@Suppress("UNUSED_PARAMETER")
class InstructionTextContent(private val text: String, kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AppKit.text(null, text, 0L, TextUnits.sp(14), null, 0, 0, null, null, 0, 0.0f, 0L, 0.0f, composer, 0, 0, 8190)
    }
}

private class DialogArgs(val onVisibility: Function1<Any?, Any?>?, val message: String?, val onConfirm: Function0<*>?)

private val ProcessingDialogBody: @Composable (DialogArgs) -> Unit = { a ->
    AlertDialog(onDismissRequest = { a.onVisibility?.invoke(false) }, confirmButton = {}, text = { Text(a.message.orEmpty()) })
}

private val ResultDialogBody: @Composable (DialogArgs) -> Unit = { a ->
    AlertDialog(
        onDismissRequest = { a.onVisibility?.invoke(false) },
        confirmButton = {
            TextButton(onClick = { a.onVisibility?.invoke(false); a.onConfirm?.invoke() }) { Text(stringResource(R.string.done)) }
        },
        text = { a.message?.let { Text(it) } },
    )
}

/** The payment's success, processing and failure dialogs, written from the screen's calls (no file holds them). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object PaymentDialogs {
    @JvmStatic fun successDialog(
        modifier: Modifier?, onVisibility: Function1<*, *>, enabled: Boolean, onPrimary: Function0<*>?, onSecondary: Function0<*>?,
        onDismiss: Function0<*>?, loading: Boolean, p8: Boolean, p9: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeAccess.invokeComposable(ResultDialogBody, DialogArgs(onVisibility as Function1<Any?, Any?>, null, onPrimary), composer)

    @JvmStatic fun processingDialog(changed: Int, composer: Composer, modifier: Modifier?, onVisibility: Function1<*, *>, message: String) =
        ComposeAccess.invokeComposable(ProcessingDialogBody, DialogArgs(onVisibility as Function1<Any?, Any?>, message, null), composer)

    @JvmStatic fun failedDialog(modifier: Modifier?, onVisibility: Function1<*, *>, message: String, onBack: Function0<*>, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ResultDialogBody, DialogArgs(onVisibility as Function1<Any?, Any?>, message, onBack), composer)
}

/** The loading indicator in the screen's box (its modifier last). */
@Suppress("UNUSED_PARAMETER")
fun AppKit.loadingIndicator(changed: Int, size: Int, defaults: Int, composer: Composer, modifier: Modifier) =
    loadingIndicator(modifier, composer, changed)
