/*
 * After an email sign-in that carries a success message, shows it, identifies the user in
 * Mixpanel, tracks an email sign-in event with the user id, then sends three sign-in events to the
 * callback in order before calling onDone; without a success message nothing happens.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class EmailSignInContinuation(
    private val state: LoginUiState,
    private val context: Context,
    private val callback: EventHandlerReference,
    private val onDone: () -> Unit
) {
    operator fun invoke() {
        val token = this.state.successMessage ?: return
        MessageUtils.showMessage(context, token)
        val userId = this.state.user?.get_id()
        val mixpanel = context.getMixpanelInstance()
        mixpanel?.identify(userId, true)
        val props = JSONObject().apply {
            put("UserId", userId)
        }
        context.trackWithProperties("Android Email SignIn", props)
        callback(SignInSucceededEvent)
        callback(AfterSignInEvent)
        callback(SignInDoneEvent)
        onDone()
    }
}
