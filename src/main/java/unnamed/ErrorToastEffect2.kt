@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.content.Context

// Shows the error message of the current state as a toast
class ErrorToastEffect2(
    val state: MutableState<CartState2>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Nothing is shown when the state has no error message.
        val errorMessage = state.value.errorMessage?: return

        AppUtils.showToast(context, errorMessage)
    }
}
