package unnamed

import android.content.Context

class SuspendShareLambda(
    val state: MessageState3,
    val context: Context,
    val callback: EventHandlerReference
) {

    suspend fun invokeSuspend(scope: CoroutineScope): Unit {
        val message = state.message
        // When message is null, no toast is shown and no CancelTripClear is sent.
        if (message != null) {
            AppUtils.showToast(context, message)
            callback.invoke(CancelTripClear)
        }
    }
}
