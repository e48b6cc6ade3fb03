package unnamed

import android.view.MotionEvent
import androidx.compose.runtime.MutableState

/** Selects [selectedIndex] in [selectionState] when a press starts, if [enabled]. */
class TapSelectListener(
    val enabled: Boolean,
    val selectionState: MutableState<Int>,
    val selectedIndex: Int
) : (MotionEvent) -> Boolean {

    override fun invoke(event: MotionEvent): Boolean {
        // Only a press start selects; moves and releases never change the selection.
        if (event.action == MotionEvent.ACTION_DOWN && enabled) {
            selectionState.value = selectedIndex
        }
        // Every event is reported as handled, even when disabled.
        return true
    }
}
