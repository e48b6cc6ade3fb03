/*
 * Places a layout node's lookahead coordinator at the given offset. It uses the placement scope of
 * the parent coordinator or of that parent's lookahead, depending on whether the node is a
 * lookahead root.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.Owner

class PlaceNodeAction(
        val node: PlacementDelegate,
        val owner: Owner,
        val offset: Long,
) : () -> Unit {
    override fun invoke() {
        val parentScope = if (NodeChecks.isLookaheadRoot(node.layoutNode)) {
            node.coordinator().parent?.placementScope
        } else {
            node.coordinator().parent?.lookahead()?.placementScope
        }
        // Without a parent scope the owner's placement scope is used
        val scope = parentScope ?: (owner as ComposeOwnerView).placementScope
        // The coordinator's lookahead must be non-null here, or the !! throws.
        Placeable.PlacementScope.place(scope, node.coordinator().lookahead()!!, offset)
    }
}
