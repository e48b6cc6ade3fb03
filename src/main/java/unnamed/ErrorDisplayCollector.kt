/*
 * Logs the current error text and shows it as a toast, but only when that text is non-empty.
 */
package unnamed

import android.content.Context

class ErrorDisplayCollector(private val errorFlow: MutableState<String>, private val appContext: Context) {

    suspend fun collect() {
        if ((errorFlow.value.length) > 0) {
            AppLogger.instance.log("Error2: ${errorFlow.value}")
            AppUtils.showToastOn(appContext, errorFlow.value)
        }
    }
}
