/*
 * Shows the state's text in a toast, then calls onDone, which requires a non-null context.
 */
package unnamed

import android.content.Context

fun copyTextAction(
    state: GuestsState2,
    context: Context?,
    onDone: (CompletedEvent) -> Unit
) {
    state.text.let {
        AppUtils.showToast(context!!, it)
        onDone(CompletedEvent)
    }
}
