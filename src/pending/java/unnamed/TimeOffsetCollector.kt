package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for a press, resets the offset, then waits for a pointer event in which every change is
 * lifted and stores the distance from the press to the first change of that event.
 */
class TimeOffsetCollector(
    val stateHolder: PagerLayoutState,
) {
    suspend fun PointerInputScopeImpl.collect() {
        val state = PointerEventPass.Initial
        val initial: PointerInputChange = awaitDown(false, state)
        // Offset is reset at press time, so a previous gesture's value never persists into this
        // one.
        stateHolder.dragOffset.value = Offset(0L)

        while (true) {
            val nested = awaitEvent(state)
            // Loops until an event where all pointers are up; intermediate moves are ignored and
            // only the release position counts.
            if (nested.changes.all { ClickAnimationWrapper7.changedToUp(it) }) {
                val current = nested.changes[0]
                val downPosition = initial.position
                // Offset is release position minus press position, e.g. down at (10, 20) and up at
                // (40, 5) gives (30, -15).
                val desiredOffset = Offset.subtract(current.position, downPosition)
                stateHolder.dragOffset.value = Offset(desiredOffset)
                return
            }
        }
    }
}
