/*
 * Shows the state's message as a toast and then reports DismissedEvent to the handler; a null
 * message does nothing.
 */
package unnamed

import android.content.Context

class ShowMessageLambda(
    val message: SendMoneyState,
    val context: Context,
    val onDone: CartEventHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = this.message.message
        if (text != null) {
            AppUtils.showToast(this.context, text)
            this.onDone.invoke(DismissedEvent)
        }
    }
}
