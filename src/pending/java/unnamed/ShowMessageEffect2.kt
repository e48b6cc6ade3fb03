/*
 * If message has text, toasts it and then reports MessageShown through onMessageSet.
 */
package unnamed

import android.content.Context

suspend fun showMessageEffect2(
    message: MessageState3,
    context: Context,
    onMessageSet: (MessageShown) -> Unit
) {
    if (message.message != null) {
        AppUtils.showToast(context, message.message.toString())
        onMessageSet(MessageShown)
    }
}
