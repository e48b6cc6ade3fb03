/*
 * Applies a new start and end range to the updater, resetting its tracker only if either bound
 * changed, then clears pending and notifies the listener.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class RangeUpdateLambda(
    private val updater: RangeUpdater,
    private val start: Int,
    private val end: Int,
) {
    suspend operator fun invoke(scope: ScrollScope) {
        updater.range.run {
            if (start != startState.intValue() || end != endState.intValue()) {
                updater.tracker.reset()
            }
            setRange(start, end)
            pending = null
        }
        updater.listener?.onRangeUpdated()
    }
}
