package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Ref

// The names that the send-money screen (ContactsScreen.ContactDetailsContent, with the transfer forms
// of TransferContactsScreenKt.kt) calls and that the build holds under other names: its state is
// SendMoneyViewModel's SendMoneyState (its dialogs and messages under the screen's names), its
// transfer actions the settlement actions, its dialogs the payment dialogs, its group ends,
// effects, toggles and theme reads the kit's.

/** The confirmation (processing) dialog's flag, the options (success) dialog's, the message (failed) dialog's and its text. */
val SendMoneyState.showConfirmation: Boolean get() = showProcessingDialog
val SendMoneyState.showOptions: Boolean get() = showSuccessDialog
val SendMoneyState.showMessage: Boolean get() = showFailedDialog
val SendMoneyState.message: String get() = failedMessage
/** The send's outcome the screen's two effects are keyed on: its success and its error. */
val SendMoneyState.primaryEvent: String? get() = successMsg
val SendMoneyState.secondaryEvent: String? get() = errorMsg
/** The same under the source form's names (ContactTransferScreen). */
val SendMoneyState.showActions: Boolean get() = showSuccessDialog
val SendMoneyState.showSuccess: Boolean get() = showFailedDialog
val SendMoneyState.result: String get() = failedMessage
val SendMoneyState.errorMessage: String? get() = errorMsg
val SendMoneyState.isSuccess: Boolean get() = successMsg != null

/**
 * The Self and Other submits (the screen hands them its event sink, SendMoneyViewModel.onEvent as
 * ViewModelCallbackAdapter kind 26, and the collected form): the settlement actions.
 */
@Suppress("UNCHECKED_CAST")
fun SelfTransferAction(context: Context, userDetails: UserDetails?, flag: Ref.BooleanRef, onEvent: (Any?) -> Unit, form: State<*>): () -> Unit =
    SettlementRequestAction(context, userDetails, flag, onEvent as ViewModelCallbackAdapter, form as MutableState<Any?>)
@Suppress("UNCHECKED_CAST")
fun OtherTransferAction(context: Context, userDetails: UserDetails?, flag: Ref.BooleanRef, onEvent: (Any?) -> Unit, form: State<*>): () -> Unit =
    MobileSettlementLambda(context, userDetails, flag, onEvent as ViewModelCallbackAdapter, form as MutableState<Any?>)

/** A flow collected as state, as the screen calls it. */
fun <T> SnapshotStateFactory.observe(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer, changed: Int): State<T> =
    ComposeAccess.collectAsState(flow, composer)

/** LaunchedEffect(key) with its block, as the screen calls it. */
fun Effects.launchKeyed(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

/** The picker's open (kind 29) and close (kind 28): StateToggleLambda's kinds that write true and false. */
@Suppress("UNCHECKED_CAST")
fun ToggleStateAction(state: State<Any?>, kind: Int): () -> Any? = StateToggleLambda(state as MutableState<Any?>, kind)

/** The options, confirmation and message dialogs: the payment's success, processing and failed dialogs. */
fun PaymentDialogs.actionDialog(
    modifier: androidx.compose.ui.Modifier?, onVisibility: Function1<*, *>, enabled: Boolean, onPrimary: Function0<*>?, onSecondary: Function0<*>?,
    onDismiss: Function0<*>?, loading: Boolean, p8: Boolean, p9: Boolean, composer: Composer, changed: Int, defaults: Int,
) = successDialog(modifier, onVisibility, enabled, onPrimary, onSecondary, onDismiss, loading, p8, p9, composer, changed, defaults)
fun PaymentDialogs.messageDialog(modifier: androidx.compose.ui.Modifier?, onVisibility: Function1<*, *>, message: String, onAction: Function0<*>, composer: Composer, changed: Int) =
    failedDialog(modifier, onVisibility, message, onAction, composer, changed)

/** The group ends: the two columns' nodes then the loading overlay's group; the box's tail and its restart scope. */
fun ComposeNodes.endNodesThenStart(composer: Composer, first: Boolean, second: Boolean, key: Int) {
    composer.end(first)
    composer.end(second)
    composer.startGroup(key)
}
fun ComposeNodes.endAndCloseScope(composer: Composer, first: Boolean, second: Boolean) = endGroupsAndRestart(composer, first, second)

/** The full-screen loading overlay. */
fun AppKit.show(composer: Composer, changed: Int) = loadingOverlay(composer, changed)

/** The theme's colours (background ...) and its insets (the screen's top offset: the top inset). */
fun ThemeLocals.colors(composer: Composer): AppColors = AppColors.scheme(composer)
@Suppress("UNUSED_PARAMETER")
fun Dimens.insets(composer: Composer): Dimens = this
val Dimens.topOffset: Dp get() = topInset

/** The source form (ContactTransferScreen, called by nothing) types its navigation by the header row's class
 * (TripDetailsParts.kt): going back is that row's back action. */
fun ScreenContentLambda5.popBackStack() = onAction()
