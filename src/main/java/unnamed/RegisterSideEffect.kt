/*
 * Reacts to a register state change. When the state holds a success message, it shows the message
 * as a toast, runs onDone, then clears the loading flag; otherwise nothing happens.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import unnamed.RegisterState2 as RegisterState
import unnamed.registerFormState as uiState

class RegisterSideEffect(
    private val registerState: MutableState<*>,
    private val context: Context?,
    private val onDone: () -> Unit,
    private val viewModel: RegisterViewModel
) {

    suspend operator fun invoke(p0: Any?): Unit {
        val message = (registerState.value as RegisterState).getOrCreateSuccess
        if (message != null) {
            // Context must be non-null once a message exists.
            AppUtils.showToast(context!!, message)
            onDone.invoke()
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false
            )
        }
        return Unit
    }

}
