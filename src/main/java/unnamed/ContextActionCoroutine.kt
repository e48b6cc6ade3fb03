/*
 * When the state holds a message, shows it as a toast, then calls onResult with Unit and onDone in
 * that order; otherwise nothing happens.
 */
package unnamed

import android.content.Context

class ContextActionCoroutine(
    private val state: GuestsState2,
    private val context: Context?,
    private val onResult: (Unit) -> Unit,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        val message = state.message
        if (message != null) {
            // Throws if context is null, so callers must supply one whenever a message is set.
            AppUtils.showToast(context!!, message)
            val result = Unit
                onResult(result)
            onDone()
        }
    }
}
