/*
 * Sends a non-empty error text to the app logger and to a toast. An empty string does nothing, and
 * the error state is left unchanged.
 */
package unnamed

import android.content.Context

class ShowErrorToastCoroutine2(val errorState: MutableState<String>, val context: Context) {
    suspend operator fun invoke(): Unit {
        errorState.value.let { error ->
            if (error.isNotEmpty()) {
                AppLogger.logger.b("Error3: $error")
                AppUtils.showToastOn(context, error)
            }
        }
        return Unit
    }
}
