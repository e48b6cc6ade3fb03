/*
 * Shows the current message as a toast unless it is empty or only whitespace.
 */
package unnamed

import android.content.Context

class ToastDisplayer(
    val message: MutableState<String>,
    val context: Context
) {
    suspend fun show() {
        if (!message.value.isBlank()) {
            AppUtils.showToastOn(context, message.value)
        }
    }
}
