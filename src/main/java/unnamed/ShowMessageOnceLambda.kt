/*
 * Acts only when the trips state holds a success message: it clears the loading flag, shows the
 * message as a toast and then calls onComplete with CancelTripClear. Without a message, nothing
 * changes.
 */
package unnamed

import android.content.Context

class ShowMessageOnceLambda(
    val tripsState: TripsState,
    val isLoading: MutableState<Boolean>,
    val context: Context,
    val onComplete: ViewModelCallbackAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tripsState.successMessage?.let { msg ->
            isLoading.value = false
            AppUtils.showToast(context, msg)
            onComplete.invoke(CancelTripClear)
        }
    }
}
