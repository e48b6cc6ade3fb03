package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState as MutableValueState

class ToastDisplayer(
    val message: MutableValueState<String>,
    val context: Context
) {
    /**
     * Blank or whitespace-only messages show no toast.
     */
    suspend fun show() {
        if (!message.value.isBlank()) {
            AppUtils.showToastOn(context, message.value)
        }
    }
}
