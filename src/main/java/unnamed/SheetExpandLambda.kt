package unnamed

import androidx.compose.material3.SheetValue

class SheetExpandLambda(private val sheetState: SheetState) {

    /**
     * Settles to the partially expanded anchor when the sheet defines one, otherwise to fully
     * expanded.
     */
    suspend fun expand() {
        val actionSource2 = sheetState
        val partiallyExpanded = SheetValue.PartiallyExpanded
        // Prefer the partially expanded state when the sheet has one
        val drawerState = if (actionSource2.hasPartiallyExpandedState) partiallyExpanded else SheetValue.Expanded
        actionSource2.settle(drawerState)
    }
}
