package unnamed

import android.content.Context

/**
 * Coroutine body that shows the text held by [state] as a toast on [context],
 * unless that text is blank.
 *
 * @property state The state holding the message to display.
 * @property context The Android context used to show the toast.
 */
class ShowErrorToastCoroutine(
    val state: MutableState<Any?>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is cast to String before the check, so a non-String or null value throws here
        // instead of being skipped.
        if (!StringUtils.isBlankString(state.value as String)){
            AppUtils.showToastOn(context, state.value as String)
        }
    }
}
