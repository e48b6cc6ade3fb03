/*
 * Waits 100 milliseconds, then sets the holder's flag state to true.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedFlagSuspendLambda(
    private val model: DelayedFlagHolder
) {
    suspend operator fun invoke() {
        delay(100)
        model.flagState.value = true
    }

}
