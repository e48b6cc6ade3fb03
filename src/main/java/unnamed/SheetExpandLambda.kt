package unnamed

class SheetExpandLambda(private val sheetState: ActionSource) {

    /**
     * Settles to the partially expanded anchor when the sheet defines one, otherwise to fully
     * expanded.
     */
    suspend fun expand() {
        val actionSource2 = sheetState
        val partiallyExpanded = DrawerState.PartiallyExpanded
        // Prefer the partially expanded state when the sheet has one
        val drawerState = if (actionSource2.hasPartiallyExpandedState) partiallyExpanded else DrawerState.Expanded
        actionSource2.settle(drawerState)
    }
}
