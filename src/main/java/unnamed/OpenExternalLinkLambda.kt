/*
 * When the trips state carries a message, this sets visibleState to true, shows the message as a
 * toast, and then passes CancelTripClear to onComplete; with a null message nothing happens.
 */
package unnamed

import android.content.Context

public suspend fun openExternalLink(
    trips: TripsState,
    visibleState: MutableState<Any?>,
    context: Context,
    onComplete: ViewModelCallbackAdapter
)
{
    trips
        .message
        ?.let { successMessage ->
            visibleState.value = true
            AppUtils.showToast(
                context = context,
                message = successMessage
            )
            onComplete(CancelTripClear)
        }
}
