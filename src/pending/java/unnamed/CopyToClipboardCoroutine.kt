/*
 * If the state holds text, shows it as a toast, then passes the shared CopiedResult instance to
 * the callback; otherwise does nothing.
 */
package unnamed

import android.content.Context

class CopyToClipboardCoroutine(
    private val tripsList: SendMoneyState,
    private val context: Context,
    private val callback: ViewModelCallbackAdapter
) {
    suspend operator fun invoke() {
        val message = tripsList.text
        if (message != null) {
            AppUtils.showToast(context, message)
         val result =  CopiedResult.instance
        callback(result)
        }
    }
}
