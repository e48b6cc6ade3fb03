/*
 * When the trips state has an error message, shows it as a toast, then sends CancelTripDismiss.
 */
package unnamed

import android.content.Context

class ToastMessageEffect(val state: TripsState, val context: Context, val onEvent: ViewModelCallbackAdapter) {
    suspend fun run() {
        val error = state.errorMessage
        if (error != null) {
            AppUtils.showToast(context, error)
            onEvent.invoke(CancelTripDismiss)
        }
    }
}
