/*
 * Acts on a login result only when it carries a message. The message is shown as a toast, then a
 * true loginStatus calls onLoggedIn.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class LoginMessageLambda(
    private val messageState: MessageState3,
    private val context: Context?,
    private val onLoggedIn: () -> Unit,
    private val onNotLoggedIn: ViewModelCallbackAdapter,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = messageState.loginResult
        message?.message?.let {
            // Throws if context is null. A false or null status passes NotLoggedIn to
            // onNotLoggedIn and then calls onDone.
            AppUtils.showToast(context!!, it)
            if (message.loginStatus == true) {
                onLoggedIn()
            } else {
                onNotLoggedIn(NotLoggedIn)
                onDone()
            }
        }
    }
}
