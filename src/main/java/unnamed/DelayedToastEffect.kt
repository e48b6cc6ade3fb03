/*
 * Suspending effect that shows the current contact message as a toast when one is set, marking it
 * shown first, then waits before returning.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedToastEffect (
    val context: Context,
    val uiStateCopy4: MutableState<ContactUsUiState>,
    val isToastShown:MutableState<Boolean>
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (uiStateCopy4.value.message != null) {
            isToastShown.value = true
            AppUtils.showToastOn(context,uiStateCopy4.value.message!!)
        }
        // The 3000 ms wait happens even when there was no message.
        delay(3000L)
    }
}
