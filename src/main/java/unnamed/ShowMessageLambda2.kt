/*
 * Suspending action that reads the message held in a mutable state and shows it as a toast on the
 * given context unless the text is blank.
 */
package unnamed

import android.content.Context

internal class ShowMessageLambda2(
    private val messageState: MutableState<Any?>,
    private val context: Context
) {

    suspend operator fun invoke() {
        val message = messageState.value as String
        if (!StringUtils.isBlank(message)) {
            val text = messageState.value as String
            AppUtils.showToastOn(context, text)
        }
    }
}
