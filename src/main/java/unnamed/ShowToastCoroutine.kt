package unnamed

import android.content.Context

/**
 * Shows the error message of [state] as a toast, if there is one.
 */
class ShowToastCoroutine(
    val state: ChatItemsState,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, and nothing is shown when errorMessage is null.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.errorMessage?.let { msg ->
            AppUtils.showToast(
                context,
                msg
            )
        }
    }
}
