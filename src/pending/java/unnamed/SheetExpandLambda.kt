package unnamed

class SheetExpandLambda(private val sheetState: ActionSource) {

    /**
     * Settles to the partially expanded anchor when the sheet defines one, otherwise to fully
     * expanded.
     */
    suspend fun expand() {
        val actionSource2 = sheetState
        val anchors = actionSource2.swipeState.anchors()
        val partiallyExpanded = DrawerState.PartiallyExpanded
        // Prefer the partially expanded state when the sheet has one
        val drawerState = if ((anchors.anchorMap as Map<*, *>).containsKey(partiallyExpanded)) partiallyExpanded else DrawerState.Expanded
        actionSource2.settle(drawerState)
    }
}
