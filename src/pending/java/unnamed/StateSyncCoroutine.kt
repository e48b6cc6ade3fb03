/*
 * Copies the holder's current index into the int state, but only when its scroll state is not
 * scrolling.
 */
package unnamed

import androidx.compose.runtime.MutableIntState

internal class StateSyncCoroutine(
    val holder: ValueHolder2,
    val state: MutableIntState
) {
    fun sync() {
        if (!holder.scrollState.isScrolling()) {

            val computedValue = holder.currentIndex()
            state.intValue = computedValue

        }
    }
}
