/*
 * Suspending block that shows a toast only when the message is not blank by StringUtils.isBlank.
 * The state is read when the block runs, so it shows whatever message is current then.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ShowToastIfNotEmpty(private val toastMessage: MutableState<String>, private val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (!StringUtils.isBlank(toastMessage.value)) {
            AppUtils.showToast(context, toastMessage.value)
        }
    }
}
