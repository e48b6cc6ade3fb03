/*
 * Shows the error message from the current pay-now state as a toast, and does nothing when it is
 * null.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class MessageDisplayCollector(
    private val state: MutableState<PayNowUiState>,
    private val appContext: Context
) {

    suspend fun collect() {
        state.value.errorMsg?.let { AppUtils.showToast(appContext, it) }
    }
}
