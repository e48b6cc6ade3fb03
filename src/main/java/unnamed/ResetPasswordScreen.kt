/*
 * Shows the change-password form and reacts to how the change ends. The view model's uiState fills
 * three hidden-text fields, and each edit goes back through the model's change handlers. The reset
 * button hands the application context, the datastore view model and the current state to
 * updatePassword. While the state's isLoading is set, a full-screen loader covers the form. A
 * success message is shown as a toast, cleared, and then the screen leaves through onBack; an
 * error message is shown and cleared, and the user stays on the form.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

// The change-password screen, moved as it stands out of PaymentComposables' companion (a grab bag
// whose other members wait for pieces no file holds), so that it can be built on its own.

        @Composable
        fun ResetPasswordScreen(
            modifier: Modifier = Modifier,
            model: ResetPasswordViewModel = viewModel(),
            onBack: () -> Unit,
            datastoreViewModel: LocalDatastoreViewModel = viewModel()
        ) {
            val scrollState = rememberScrollState()
            val uiState = model.uiState
            val showLoader = remember { mutableStateOf(false) }
            // The application context, used both for the toasts and as the context passed to
            // updatePassword.
            val applicationContext = LocalContext.current.applicationContext

            // Keyed on the message itself, so the effect restarts only when the message changes;
            // while it is null nothing is shown.
            LaunchedEffect(uiState.value.successMessage) {
                uiState.value.successMessage?.let { message ->
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    model.clearMessages()
                    // Only a success leaves the screen, and only after the message has been shown
                    // and cleared.
                    onBack()
                }
            }
            // Unlike the success effect, an error calls no onBack, so the typed passwords stay in
            // the fields for another try.
            LaunchedEffect(uiState.value.errorMessage) {
                uiState.value.errorMessage?.let { message ->
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                    model.clearMessages()
                }
            }

            // The Box stacks its children, so the FullScreenLoader drawn after the Column lies
            // over the form rather than beside it.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.large))
                    TopBar(titleRes = R.string.reset_pwd, onBack = onBack)

                    Column(modifier = Modifier.padding(16.dp)) {
                        ResourceText(
                            modifier = Modifier.padding(top = 16.dp),
                            textRes = R.string.old_pwd
                        )
                        // The value is read through the oldPassword extension, which returns the
                        // state's currentPassword.
                        PasswordTextField(
                            labelRes = R.string.old_pwd,
                            color = fieldTextColor,
                            modifier = Modifier.fillMaxWidth(),
                            value = uiState.value.oldPassword,
                            onValueChange = model::onOldPasswordChange
                        )

                        ResourceText(
                            modifier = Modifier.padding(top = 28.dp),
                            textRes = R.string.new_pwd
                        )
                        PasswordTextField(
                            labelRes = R.string.new_pwd,
                            color = fieldTextColor,
                            modifier = Modifier.fillMaxWidth(),
                            value = uiState.value.newPassword,
                            onValueChange = model::onNewPasswordChange
                        )

                        ResourceText(
                            modifier = Modifier.padding(top = 28.dp),
                            textRes = R.string.confirm_password
                        )
                        PasswordTextField(
                            labelRes = R.string.confirm_password,
                            color = fieldTextColor,
                            modifier = Modifier.fillMaxWidth(),
                            value = uiState.value.confirmPassword,
                            onValueChange = model::onConfirmPasswordChange
                        )

                        Spacer(modifier = Modifier.height(32.dp))
                        // The click reads uiState.value at tap time, so the request carries the
                        // three passwords as they stand at that moment.
                        AppButton(
                            modifier = Modifier.fillMaxWidth(),
                            textRes = R.string.reset_pwd,
                            elevation = 0.dp,
                            onClick = {
                                model.updatePassword(applicationContext, datastoreViewModel, uiState.value)
                            }
                        )

                        if (showLoader.value) {
                            LoadingIndicator()
                        }
                    }
                }

                // Shown while the state's isLoading is set; this follows the request's state, not
                // the local showLoader flag.
                if (uiState.value.isLoading) {
                    FullScreenLoader()
                }
            }
        }
