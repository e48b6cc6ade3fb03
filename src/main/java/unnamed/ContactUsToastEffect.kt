/*
 * Shows the state's message as a toast, unless the message is null or already marked handled.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

private suspend fun ContactUsToastEffect(uiState: MutableState<ContactUsUiState>, context: Context) {
    uiState.value.message?.let {
        if (uiState.value.handled) return@let
        AppUtils.showToastOn(context, it)
    }
}
