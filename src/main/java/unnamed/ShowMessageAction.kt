/*
 * Shows the trips state's error message as a toast, then sends CancelTripDismiss to the callback;
 * a null message does nothing.
 */
package unnamed

import android.content.Context

class ShowMessageAction(
    private val state: TripsState,
    private val context: Context,
    private val callback: ViewModelCallbackAdapter

) {
    operator fun invoke() {
        state.errorMessage?.let {
            AppUtils.showToast(context, it)
            callback.invoke(CancelTripDismiss)
        }
    }
}
