package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ResetPasswordInfo

// The pieces of the change-password screen (ResetPasswordScreen.kt) that no file holds, written
// from its calls and from the compiled forms of the same steps that wait in other files
// (ReviewActionLambda's kind 3).

/** The outcome's message under the name the screen reads it by. */
val ResetPasswordUiState.successMessage: String? get() = message

/** The current password under the name the screen reads it by. */
val ResetPasswordUiState.oldPassword: String get() = currentPassword

/**
 * Sends the password change with the Authorization header value [token] (ResetPasswordCollector:
 * the form shows loading meanwhile, then the success message or the failure's message).
 */
suspend fun resetPasswordRequest(model: ResetPasswordViewModel, token: String, info: ResetPasswordInfo) {
    ResetPasswordCollector(model, token, info).run()
}

/** The colour of the form fields' text. */
val fieldTextColor: Color get() = AppColors.textPrimary

/** The screen's top bar: a back button and the title. */
@Composable
fun TopBar(titleRes: Int, onBack: () -> Unit, modifier: Modifier = Modifier) {
    ReviewTopBar(onBack, stringResource(titleRes), modifier)
}

/** A password field: the typed text hidden, the label from a string resource. */
@Composable
fun PasswordTextField(labelRes: Int, color: Color, modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(stringResource(labelRes)) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = color, unfocusedTextColor = color),
    )
}

/** The loading spinner over the whole screen. */
@Composable
fun FullScreenLoader() {
    LoadingOverlay()
}
