/*
 * Shows a money-transfer screen with "Self" and "Other" tabs, each a form whose phone and amount
 * fields read from and write to the ContactsViewModel's contacts state. ContactTransferScreen owns
 * the dialog flags: a form's submit runs validateTransfer on that tab's phone and amount, and only
 * a passing check opens the confirmation dialog, while the success dialog opens when the
 * SendMoneyState reports isSuccess. The "Other" form asks for READ_CONTACTS through
 * hasContactsPermission and, once granted, loads device contacts into the view model on the IO
 * dispatcher for the contacts bottom sheet. The overlays are declared after the scrolling column
 * inside one Box, so they draw above it.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts both forms and every dialog; navigation is used only to pop the back stack from the action
 * and success dialogs.
 */
@Composable
fun ContactTransferScreen(
    modifier: Modifier,
    navigation: ScreenContentLambda5,
    state: SendMoneyState,
    viewModel: ContactsViewModel,
    userDetails: UserDetails?,
) {
    // Whether the contacts picker is shown
    var showContacts by remember { mutableStateOf(false) }

    // The submit callbacks below read this to validate the same values the fields are showing.
    val uiState by viewModel.contacts.collectAsState()

    // The application context is used for the error toast and for validateTransfer.
    val context = LocalContext.current.applicationContext

    val scrollState = rememberScrollState()

    // The key is a constant, so this runs once when the screen enters composition; a later change
    // to userDetails is not passed to the view model.
    LaunchedEffect(true) {
        viewModel.setUserDetails(userDetails)
    }

    // Remembered states seeded from the screen state; the callbacks below change them
    var showConfirmation by remember(state.showConfirmation) { mutableStateOf(state.showConfirmation) }
    // Keyed on the state value: a local dismissal sets this to false and it stays false until
    // state.showActions itself changes, which reseeds it. For example, if the state stays true
    // after a dismiss, the dialog stays hidden; if it goes false and then true again, it
    // reappears.
    var showActions by remember(state.showActions) { mutableStateOf(state.showActions) }
    var showSuccess by remember(state.showSuccess) { mutableStateOf(state.showSuccess) }

    // Keyed on the message, so the same non-null message arriving twice in a row shows one toast,
    // and null shows none.
    LaunchedEffect(state.errorMessage) {
        state.errorMessage?.let { AppUtils.showToast(context, it) }
    }
    // Restarts only when isSuccess changes; a false value does nothing, so this effect never hides
    // the success dialog.
    LaunchedEffect(state.isSuccess) {
        if (state.isSuccess) {
            // Writes the remembered state, which recomposes the screen and shows the success
            // dialog.
            showSuccess = true
        }
    }

    Box {
        if (showContacts) {
            ContactsBottomSheet(onDismiss = { showContacts = false }, viewModel = viewModel)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .verticalScroll(scrollState)
        ) {
            // The selected tab is stored as its label string.
            val tabItems = listOf("Self", "Other")
            // Remembered without a key so the selection survives recomposition; CustomTabBar gets
            // the MutableState and writes the chosen label into it.
            val tab: MutableState<String> = remember { mutableStateOf(tabItems[0]) }
            CustomTabBar(tabs = tabItems, selectedTab = tab)
            Column(modifier = Modifier.padding(horizontal = dimens().medium)) {
                // Matches against the list entries, so the labels here and the ones CustomTabBar
                // stores must be the same strings.
                when (tab.value) {
                    // The self tab validates selfAmount and self, and the other tab validates
                    // amount and phone: the two tabs keep separate fields in the view model state.
                    tabItems[0] -> SelfContactForm(
                        modifier = null,
                        viewModel = viewModel,
                        onSubmit = {
                            if (validateTransfer(context, uiState.selfAmount, uiState.self)) {
                                showConfirmation = true
                            }
                        })
                    tabItems[1] -> OtherContactForm(
                        modifier = null,
                        viewModel = viewModel,
                        onSubmit = {
                            if (validateTransfer(context, uiState.amount, uiState.phone)) {
                                showConfirmation = true
                            }
                        },
                        onContactsClick = { showContacts = true })
                }
            }
        }
        // Also passed to ConfirmationDialog.
        val isLoading = state.isLoading
        if (isLoading) {
            LoadingIndicator()
        }
        if (showActions) {
            // Every button callback leaves the screen; only onDismiss keeps the user here.
            ActionDialog(
                onDismiss = { showActions = false },
                visible = true,
                onPrimaryClick = { navigation.popBackStack() },
                onSecondaryClick = { navigation.popBackStack() },
                onCloseClick = { navigation.popBackStack() }
            )
        }
        if (showConfirmation) {
            ConfirmationDialog(onDismiss = { showConfirmation = false }, isLoading = isLoading)
        }
        // Dismissing hides the dialog locally; because the flag is keyed on state.showSuccess, it
        // is reseeded only when that value changes.
        if (showSuccess) {
            SuccessDialog(
                onDismiss = { showSuccess = false },
                result = state.result,
                onDone = { navigation.popBackStack() }
            )
        }
    }
}

/**
 * Form for sending to another number: phone and amount fields bound to the view model, plus a
 * contacts button whose click is left to the caller.
 */
@Composable
fun OtherContactForm(
    modifier: Modifier?,
    viewModel: ContactsViewModel,
    onSubmit: () -> Unit,
    onContactsClick: () -> Unit
) {

    val uiState by viewModel.contacts.collectAsState()

    val contentResolver: ContentResolver = LocalContext.current.contentResolver

    val contactsAvailable = remember {
        mutableStateOf(false)
    }

    // Re-evaluated on every recomposition; while permission is missing, the call also launches the
    // system permission request.
    contactsAvailable.value = hasContactsPermission()

    // Load the device contacts once permission is granted and none are loaded yet
    if(contactsAvailable.value && uiState.contacts.isEmpty()) {
        // Loads in the view model's scope, so the load is not cancelled when this form leaves
        // composition. It runs on the IO dispatcher because it queries the ContentResolver.
        contentResolver.let {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadContacts(resolver = contentResolver)
            }
        }
    }

    Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Input field for the destination phone number
            AppTextField(
                value = uiState.phone,
                onValueChange = viewModel::onPhoneChange,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = dimens().medium),
                label = R.string.enter_number,
                backgroundColor = InputFieldBackground,
                keyboardType = KeyboardType.Phone
            )
            // Contacts button with its label stacked underneath.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                IconButton(
                    onClick = onContactsClick,
                    modifier = Modifier
                        .background(ContactsIconBackground, ContactsIconShape)
                        .size(40.dp)
                ) {
                    Icon(imageVector = Icons.Default.Person, contentDescription = null, modifier = Modifier)
                }
                AppKit(
                    text = R.string.contacts,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.amsi_pro_regular))
                )
            }
        }
        // Amount for the other-recipient transfer, written through onAmountChange and separate
        // from the self amount.
        AppTextField(
            value = uiState.amount,
            onValueChange = viewModel::onAmountChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens().medium),
            label = R.string.amount,
            backgroundColor = InputFieldBackground,
            keyboardType = KeyboardType.Number
        )
        Spacer(modifier = Modifier.height(dimens().medium))
        AppButton(
            text = R.string.submit,
            containerColor = MaterialTheme.colorScheme.primary,
            borderColor = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            height = dimens().large,
            onClick = {
                onSubmit()
            }
        )
        Spacer(modifier = Modifier.height(dimens().medium))
    }
}

/**
 * Form for the self transfer: it binds the self and selfAmount fields and hands submission to the
 * caller, which runs validation.
 */
@Composable
fun SelfContactForm(modifier: Modifier?, viewModel: ContactsViewModel, onSubmit: () -> Unit) {

    val uiState by viewModel.contacts.collectAsState()
    Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
        // Input field for the destination phone number
        AppTextField(
            value = uiState.self,
            onValueChange = viewModel::onSelfPhoneChange,
            modifier = Modifier.fillMaxWidth(),
            label = R.string.enter_number,
            backgroundColor = InputFieldBackground,
            keyboardType = KeyboardType.Phone
        )
        AppTextField(
            value = uiState.selfAmount,
            onValueChange = viewModel::onSelfAmountChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimens().medium),
            label = R.string.amount,
            backgroundColor = InputFieldBackground,
            keyboardType = KeyboardType.NumberPassword
        )
        Spacer(modifier = Modifier.height(spacing().medium))
        AppButton(
            text = R.string.submit,
            containerColor = MaterialTheme.colorScheme.primary,
            borderColor = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp,
            height = spacing().large,
            onClick = {
                onSubmit()
            }
        )
        Spacer(modifier = Modifier.height(spacing().medium))
    }
}

/**
 * Returns the current READ_CONTACTS grant. While the permission is missing, it starts the system
 * request and returns false; the caller recomposes with true once the permission is granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun hasContactsPermission(): Boolean {
    val contactsPermissionState = rememberPermissionState(
        android.Manifest.permission.READ_CONTACTS
    )
    return if (!contactsPermissionState.status.isGranted) {
        // Request permission if not granted
        LaunchedEffect(contactsPermissionState) {
            contactsPermissionState.launchPermissionRequest()
        }
        false
    } else {
        true
    }
}
