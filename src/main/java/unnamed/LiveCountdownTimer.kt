/*
 * Drives a Compose countdown display from Android's CountDownTimer, which calls back about once
 * per second. Each tick writes the remaining time as zero-padded minutes and seconds into the
 * shared text state. Finishing writes "00:00" and clears the running flag, so any UI reading both
 * states recomposes as they change. The caller still has to call start() before any callback
 * fires.
 */
package unnamed

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

class LiveCountdownTimer(
    millisInFuture: Long,
    private val timerText: MutableState<String>,
    private val timerRunning: MutableState<Boolean>,
    private val mode: Int
) : CountDownTimer(millisInFuture, 1000L) {

    // region Timer Callbacks
    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {
                // Format: MM:SS
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                // With 125,400 ms left, toMinutes gives 2 and toSeconds gives 125, so 125 % 60 = 5
                // and the text becomes "02:05". The % 60 on minutes drops whole hours, so
                // 3,725,000 ms also shows "02:05".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                timerText.value = String.format("%02d:%02d", minutes, seconds)
            }
            else -> {
                // Format: MM:SS
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                timerText.value = String.format("%02d:%02d", minutes, seconds)
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                // The last tick usually lands above zero, so finishing sets the text itself before
                // marking the timer as stopped.
                timerText.value = "00:00"
                timerRunning.value = false
            }
            else -> {
                timerText.value = "00:00"
                timerRunning.value = false
            }
        }
    }
    // endregion
}
