package unnamed

import android.content.Context

internal suspend fun openLinkAction(
    state: TripsState,
    context: Context,
    actionButton: (Any?) -> Unit,
) {
    val errorMessage = state.errorMessage
    // Only a non-null errorMessage shows a toast and then sends CancelTripDismiss. Null does nothing.
    if (errorMessage != null) {
        AppUtils.showToast(context, errorMessage)
        actionButton.invoke(CancelTripDismiss)
    }
}
