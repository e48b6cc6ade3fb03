package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/*
 * Bottom sheets as the written-out screens name them. `ActionSource` is written for several library
 * classes; a sheet's state (material3 `SheetState`: hide, show, expand, its values Hidden, Expanded,
 * PartiallyExpanded) is the use of most callers, so the name stands for it here; a caller that
 * passes a modifier under that name imports `Modifier as ActionSource`. `DrawerState` is the
 * sheet's value (`SheetValue`) where the screens read `DrawerState.PartiallyExpanded` ...
 */
typealias ActionSource = SheetState
typealias DrawerState = SheetValue

/** Moves the sheet to [target] (the library's internal `settle`/`animateTo`, through its public calls). */
suspend fun SheetState.settle(target: SheetValue) {
    when (target) {
        SheetValue.Hidden -> hide()
        SheetValue.PartiallyExpanded -> partialExpand()
        SheetValue.Expanded -> expand()
    }
}
