/*
 * When the shared state holds a message, shows its text as a toast; state.value is cast to
 * MessageState?, so a value of another type throws.
 */
package unnamed

import android.content.Context

class MessageToastSuspendLambda(
    val state: MutableState<Any?>,
    val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (state.value as MessageState? != null) {
            val message = state.value as MessageState?
            val msg = message?.message?.text

            AppUtils.showToastOn(context, msg.toString())
        }
    }
}
