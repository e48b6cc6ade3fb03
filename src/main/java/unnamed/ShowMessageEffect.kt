/*
 * Shows the state's toast message, if one is set, through AppUtils.showToast. It then sets
 * doneFlow to true when the state is submitted and holds a result. Nothing is cleared, so every
 * run repeats the toast while the message remains.
 */
package unnamed

import android.content.Context

class ShowMessageEffect(
    val context: Context,
    val stateFlow: MutableState<MessageUiState>,
    val doneFlow: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = stateFlow
        if (state.value.toastMessage != null) {
            val message = state.value.toastMessage!!
            AppUtils.showToast(context, message)
        }
        // Signal completion once the form was submitted and a result exists
        if (state.value.submitted && state.value.result != null) {
            doneFlow.value = true
        }
    }
}
