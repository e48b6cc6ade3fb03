/*
 * When the form state is no longer loading and holds a response, clears the view model's events
 * and then calls onSuccess; otherwise it does nothing.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel

fun notifySuccessWhenReady(
    viewModel: RegisterViewModel,
    onSuccess: () -> Unit,
    state: MutableState<FormState>
) {
    if (!state.value.isLoading && state.value.response != null) {
        viewModel.clearEvents()
        onSuccess()
    }
}
