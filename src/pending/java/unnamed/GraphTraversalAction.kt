/*
 * Adds line values into layoutState for a placed node. The node's own line values are recorded at
 * its coordinator. Then, for each coordinator from the next one up to but excluding the owner's
 * coordinator, every line it owns is recorded with the value layoutState reports for it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class GraphTraversalAction(@JvmField val layoutState: LayoutState) : Lambda<Unit>(1), Function1<LayoutOwner, Unit> {
    override fun invoke(node: LayoutOwner) {
        if (node.isPlaced()) {
            // Dirty line state is refreshed before lineValues is read below.
            if (node.lineState().dirty) {
                node.refresh()
            }
            // Numeric values are truncated by toInt, so 3.7 is recorded as 3.
            for ((line, value) in node.lineState().lineValues as Map<LineKey, Number>) {
                LayoutState.addLine(layoutState, line, value.toInt(), node.coordinator())
            }
            // Walk up the coordinator chain until the owner's own coordinator
            var coordinator = node.coordinator().next!!
            // next!! throws if the chain ends before reaching the owner's coordinator.
            while (coordinator != (layoutState.owner as LayoutOwner).coordinator()) {
                val linesOwned = layoutState.linesOf(coordinator).keys as Set<LineKey>
                linesOwned.forEach { line ->
                    LayoutState.addLine(layoutState, line, layoutState.lineValue(coordinator, line), coordinator)
                }
                coordinator = coordinator.next!!
            }
        }
    }
}
