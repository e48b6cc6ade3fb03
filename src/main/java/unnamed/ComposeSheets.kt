package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** Moves the sheet to [target] (the library's internal `settle`/`animateTo`, through its public calls). */
suspend fun SheetState.settle(target: SheetValue) {
    when (target) {
        SheetValue.Hidden -> hide()
        SheetValue.PartiallyExpanded -> partialExpand()
        SheetValue.Expanded -> expand()
    }
}
