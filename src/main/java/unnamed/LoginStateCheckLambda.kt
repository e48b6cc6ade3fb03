/*
 * Once the form has stopped loading and holds an error, clears the view model's submit state,
 * turns the loading flag off and then runs onComplete.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel

internal class LoginStateCheckLambda(
    private val viewModel: LoginViewModel,
    private val onComplete: Function0<Unit>,
    private val state: MutableState<FormState>,
    private val loadingState: MutableState<Boolean>
) {
  suspend operator fun invoke() {
    // While loading, or when there is no error, nothing happens.
    if (!state.value.isLoading && state.value.error != null) {
      viewModel.clearSubmitState()
      loadingState.value = false
      onComplete.invoke()
    }
  }
}
