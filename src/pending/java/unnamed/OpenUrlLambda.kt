/*
 * Shows the state's message as a toast; a null message shows nothing.
 */
package unnamed

import android.content.Context

fun openUrl(state: MessageState3, context: Context) {
    val message = state.message
    if (message != null) {
        AppUtils.showToast(context, message)
    }
}
