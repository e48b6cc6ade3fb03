/*
 * Reacts to registration form state. When loading has finished with data, it shows a success
 * toast, runs onSuccess and then resets the model. An error message not yet shown is shown as a
 * toast.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel

private suspend fun loginRegistration(
    context: Context,
    onSuccess: () -> Unit,
    model: LoginViewModel,
    stateFlow: MutableState<FormState>
) {
    if (!stateFlow.value.isLoading && stateFlow.value.data != null) {
        AppUtils.showToastOn(context, "Registration Successful")
        onSuccess()
        model.resetStates()
    }

    if (!stateFlow.value.isErrorShown && stateFlow.value.errorMessage != null) {
        // The !! relies on the null check on the line above.
        AppUtils.showToastOn(context, stateFlow.value.errorMessage!!)
    }
}
