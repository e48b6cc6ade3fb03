package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import androidx.compose.runtime.MutableState

/**
 * Joins for names that the password change, listings and profile files give the build's
 * classes and members.
 */

/** The change-password form's state under the name StateFlowCollector's kind 14 writes it by. */
val ResetPasswordViewModel.state: MutableState<ResetPasswordUiState> get() = resetPasswordState

/**
 * ResetPasswordUiState's copy with the names StateFlowCollector's kind 14 gives its fields: the
 * outcome's message as `successMessage`, the failure's message as `error`.
 */
fun ResetPasswordUiState.copy(
    isLoading: Boolean = this.isLoading,
    successMessage: String? = this.message,
    error: String? = this.errorMessage,
): ResetPasswordUiState = copy(message = successMessage, errorMessage = error, isLoading = isLoading)

/** LoadListingsLambda as a suspend lambda's caller builds it, with a (null) continuation that it does not keep. */
fun LoadListingsLambda(
    model: com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) = LoadListingsLambda(model)
