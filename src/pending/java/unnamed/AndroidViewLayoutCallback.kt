/*
 * One callback class covers three cases chosen by mode. Mode 0 registers an embedded view holder
 * with its Compose host and attaches the wrapped view. Mode 1 lays out the holder for its layout
 * node. Any other mode does that layout and also marks the host as needing layout.
 */
package unnamed

import androidx.compose.ui.node.Owner

internal class AndroidViewLayoutCallback(
    private val holder: EmbeddedViewHolder,
    private val layoutNode: LayoutChild,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // attach the holder to the host view, if the owner is one
                val host = (p1 as Owner) as? ComposeHostView
                if (host != null) {
                    // Both maps are filled so the handler can look up in either direction, holder
                    // to node and node to holder.
                    host.androidViewsHandler.holderToLayoutNode.put(holder, layoutNode)
                    host.androidViewsHandler.addView(holder)
                    host.androidViewsHandler.layoutNodeToHolder.put(layoutNode, holder)
                    holder.importantForAccessibility = 1
                    AccessibilityHelper.setDelegate(holder, HolderAccessibilityDelegate(host, layoutNode, host))
                }
                // Adding a view that already has a parent throws on Android, so the view is added
                // only when the holder isn't already its parent.
                if (holder.view.parent !== holder) {
                    holder.addView(holder.view)
                }
            }

            1 -> ViewLayoutHelper.layoutView(holder, layoutNode)

            else -> {
                ViewLayoutHelper.layoutView(holder, layoutNode)
                (holder.owner as ComposeHostView).layoutPending = true
            }
        }
    }
}
