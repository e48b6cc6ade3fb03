/*
 * Remembers one of two state objects for the given insets. Kind 0 chooses RememberedSwipeState,
 * and any other kind chooses RememberedDraggableState. The modifier argument is not read.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RememberedStateFactory(
    private val source: WindowInsets,
    private val kind: Int
) {
    @Composable
    operator fun invoke(modifier: Modifier): Any {
        return if (kind == 0) {
            // Keyed on source, so a new insets value rebuilds the state while recompositions with
            // the same insets reuse it.
            remember(source) { RememberedSwipeState(source) }
        } else {
            remember(source) { RememberedDraggableState(source) }
        }
    }
}
