package unnamed

import android.content.ContentResolver
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// Pieces the send-money screen (ContactsScreen.ContactDetailsContent and the transfer forms and
// source-form screen of TransferContactsScreenKt.kt) calls and no file holds, written from their
// calls there.

// --- the contacts form's view model

/** The user's own number in the Self form, from the user's details. */
fun ContactsViewModel.setUserDetails(userDetails: UserDetails?) {
    if (contacts.value.self.isEmpty()) _contacts.value = _contacts.value.copy(self = userDetails?.phoneNumber.orEmpty())
}

/** The Self form's number and amount as typed. */
fun ContactsViewModel.onSelfPhoneChange(phone: String) {
    _contacts.value = _contacts.value.copy(self = phone)
}
fun ContactsViewModel.onSelfAmountChange(amount: String) {
    _contacts.value = _contacts.value.copy(selfAmount = amount)
}

/** The device's contacts read into the form (LoadContacts.kt). */
fun ContactsViewModel.loadContacts(resolver: ContentResolver) = loadContacts(this, resolver)

// --- the screen's effects and callbacks

/** Once on entry: the user's details handed to the form. */
@Suppress("UNUSED_PARAMETER")
fun LoadContactsEffect(viewModel: ContactsViewModel, userDetails: UserDetails, completion: Any?) = effect { viewModel.setUserDetails(userDetails) }

/** The send's success and its error, each shown as a toast. */
@Suppress("UNUSED_PARAMETER")
fun PrimaryEventEffect(state: SendMoneyState, context: Context, actions: (Any?) -> Unit, completion: Any?) =
    effect { state.primaryEvent?.let { AppUtils.showToast(context, it) } }
@Suppress("UNUSED_PARAMETER")
fun SecondaryEventEffect(state: SendMoneyState, context: Context, actions: (Any?) -> Unit, completion: Any?) =
    effect { state.secondaryEvent?.let { AppUtils.showToast(context, it) } }

/** The options dialog's three buttons (kinds 0-2) hide it; the message dialog's button (kind 3) hides that one. */
class CartActionCallback(private val actions: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = actions.invoke(if (kind == 3) DismissConfirmEvent else HideConfirmEvent)
}

/** The confirmation dialog (the processing dialog) while the request runs. */
@Suppress("UNUSED_PARAMETER")
fun PaymentDialogs.confirmDialog(changed: Int, composer: Composer, modifier: Modifier?, onVisibility: Function1<*, *>, loading: Boolean) =
    processingDialog(changed, composer, modifier, onVisibility, "")

// --- the tabs, the forms and the contacts sheet in the screen's composer form

/** The Self / Other tabs over the selected tab's state. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object OptionSelectors {
    @JvmStatic fun Tabs(
        tabs: List<String>, selected: State<Any?>, p3: Long, p4: Any?, p5: Long, p6: Any?, p7: Any?, p8: Float,
        composer: Composer, changed: Int,
    ) = ComposeAccess.invokeComposable(TabsBody, tabs to (selected as MutableState<String>), composer)
}
private val TabsBody: @Composable (Pair<List<String>, MutableState<String>>) -> Unit = { (tabs, selected) -> CustomTabBar(tabs, selected) }

/** The Self and Other forms. */
@Suppress("UNUSED_PARAMETER")
object TransferForms {
    @JvmStatic fun SelfForm(modifier: Modifier?, viewModel: ContactsViewModel, onSubmit: () -> Unit, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(SelfFormBody, FormArgs(viewModel, onSubmit, {}), composer)
    @JvmStatic fun OtherForm(modifier: Modifier?, viewModel: ContactsViewModel, onSubmit: () -> Unit, onContacts: () -> Unit, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(OtherFormBody, FormArgs(viewModel, onSubmit, onContacts), composer)
}
private class FormArgs(val viewModel: ContactsViewModel, val onSubmit: () -> Unit, val onContacts: () -> Unit)
private val SelfFormBody: @Composable (FormArgs) -> Unit = { a -> SelfContactForm(null, a.viewModel, a.onSubmit) }
private val OtherFormBody: @Composable (FormArgs) -> Unit = { a -> OtherContactForm(null, a.viewModel, a.onSubmit, a.onContacts) }

/** The contacts picker. */
@Suppress("UNUSED_PARAMETER")
object ContactDialogs {
    @JvmStatic fun ContactsSheet(onClose: () -> Unit, viewModel: ContactsViewModel, composer: Composer, changed: Int) =
        ComposeAccess.invokeComposable(ContactsSheetBody, FormArgs(viewModel, onClose, onClose), composer)
}
private val ContactsSheetBody: @Composable (FormArgs) -> Unit = { a -> ContactsBottomSheet(a.onContacts, a.viewModel) }

// --- the same pieces in the source form (ContactTransferScreen and the forms)

/** The tabs: each label selects itself. */
@Composable
fun CustomTabBar(tabs: List<String>, selectedTab: MutableState<String>) {
    TabRow(selectedTabIndex = tabs.indexOf(selectedTab.value).coerceAtLeast(0)) {
        tabs.forEach { tab -> Tab(selected = tab == selectedTab.value, onClick = { selectedTab.value = tab }, text = { Text(tab) }) }
    }
}

/** The device's contacts; one picked fills the Other form's number. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactsBottomSheet(onDismiss: () -> Unit, viewModel: ContactsViewModel) {
    val form by viewModel.contacts.collectAsState()
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column {
            Text(stringResource(R.string.contacts), Modifier.padding(Dimens.medium))
            form.contacts.forEach { contact ->
                Text(
                    "${contact.name} ${contact.phoneNumber}",
                    Modifier.fillMaxWidth().clickable { viewModel.onPhoneChange(contact.phoneNumber); onDismiss() }.padding(Dimens.medium),
                )
            }
        }
    }
}

/** The fields' background and the contacts button's (the theme's). */
val InputFieldBackground: Color get() = AppColors.Default.background
val ContactsIconBackground: Color get() = AppColors.Default.background
val ContactsIconShape: Shape get() = CircleShape

/** The dialogs (the payment dialogs above). */
@Composable
fun ActionDialog(onDismiss: () -> Unit, visible: Boolean, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, onCloseClick: () -> Unit) =
    PaymentDialogs.successDialog(null, { _: Any? -> onDismiss() }, visible, onPrimaryClick, onSecondaryClick, onCloseClick, false, false, false, currentComposer, 0, 0)
@Composable
fun ConfirmationDialog(onDismiss: () -> Unit, isLoading: Boolean) =
    PaymentDialogs.confirmDialog(0, currentComposer, null, { _: Any? -> onDismiss() }, isLoading)
@Composable
fun SuccessDialog(onDismiss: () -> Unit, result: String, onDone: () -> Unit) =
    PaymentDialogs.failedDialog(null, { _: Any? -> onDismiss() }, result, onDone, currentComposer, 0)
