/*
 * Blinks a cursor by flipping its alpha every 500 ms until cancelled. Before blinking, it cancels
 * and awaits any earlier job.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

private suspend fun progressLoop(
    firstJob: Job?,
    progressState: ProgressState
) {

    firstJob?.cancelAndJoin()

    try {
        while (true) {
            progressState.cursorAlpha.floatValue = 1f
            delay(500)

            progressState.cursorAlpha.floatValue = 0f
            delay(500)
        }
    } finally {
        // However the loop ends, including on cancellation, the cursor is left hidden.
        progressState.cursorAlpha.floatValue = 0f
    }
}
