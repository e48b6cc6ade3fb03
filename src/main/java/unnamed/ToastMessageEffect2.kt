/*
 * Shows the cart state's success message as a toast and then calls onComplete. When no message is
 * set, neither happens.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ToastMessageEffect2(
    private val state: MutableState<CartState2>,
    private val context: Context,
    private val onComplete: () -> Unit
) {
    fun run() {
        state.value.successMessage?.let {
            AppUtils.showToast(context, it)
            onComplete()
        }
    }
}
