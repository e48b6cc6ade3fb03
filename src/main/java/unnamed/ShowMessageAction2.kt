/*
 * Shows the state's current string as a message in the given context unless it is blank.
 */
package unnamed

import android.content.Context

class ShowMessageAction2(
    val messageState: MutableState<*>,
    val context: Context
) {

    suspend operator fun invoke() {
        if (StringUtils.isBlank(messageState.value as String).not()) {
            AppUtils.showMessage(context, messageState.value as String)
        }
    }
}
