/*
 * Suspend function object that starts a countdown. It marks the timer as running, works out the
 * milliseconds left until the item's timestamp plus the delay and grace periods, and stores the
 * started LiveCountdownTimer in the shared reference.
 */
package unnamed

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class TripCountdownCoroutine(
    val timerRunning: MutableState<Boolean>,
    val tripItem: TripItem?,
    val delayMillis: Long,
    val graceMillis: Long,
    val timerRef: Ref.ObjectRef<CountDownTimer?>,
    val remainingMillis: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        timerRunning.value = true
        // A null item counts as timestamp 0, so endTime lies far in the past and remaining comes
        // out negative.
        val cartTs = tripItem?.timeStamp ?: 0L
        val endTime = cartTs + delayMillis + graceMillis
        // Example: timestamp 1,000,000, delay 600,000, grace 60,000 and now 1,500,000 give 160,000
        // ms left.
        val remaining = endTime - System.currentTimeMillis()
        timerRef.element = LiveCountdownTimer(
            remaining,
            remainingMillis,
            timerRunning,
            0
        ).start()
    }
}
