/*
 * When the host event state holds an error message, shows it as a toast, then sends a
 * clear-messages event through the callback; otherwise does nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class CopyTextLambda(
    private val hostEventState: HostEventState,
    private val context: Context,
    private val onCopied: ViewModelMethodReference2,
) {
    suspend operator fun CoroutineScope.invoke() {
        hostEventState.errorMsg?.let { error ->
            AppUtils.showToast(context, error)
            onCopied(ClearMessagesEvent)
        }
    }
}
