/*
 * Routes drag-and-drop events down a modifier node tree and keeps the one child under the pointer
 * in childNode. Move events decide which child that is. Started, entered and dropped events go
 * only to that child, and an exit forwards to it and then clears it. Each forwarding call casts
 * the child to DragTargetNode.
 */
package unnamed

import android.view.DragEvent
import androidx.compose.ui.Modifier

class DragTargetNode : Modifier.Node(), TraversablePrefetchStateNode, DragTarget {
    override val traverseKey: Any get() = AppEventsUtil.FIRST

    var childNode: DragTarget? = null

    override fun onReset() {
        childNode = null
    }

    /**
     * Returns false when no child is tracked; otherwise it returns the child's answer.
     */
    fun dispatchDragStarted(event: DragAndDropEvent): Boolean {
        return (childNode as DragTargetNode?)?.dispatchDragStarted(event) ?: false
    }

    fun dispatchDragEntered(event: DragAndDropEvent) {
        (childNode as DragTargetNode?)?.dispatchDragEntered(event)
    }

    fun dispatchDragExited(event: DragAndDropEvent) {
        (childNode as DragTargetNode?)?.dispatchDragExited(event)
        // After this clear, the next move starts with no current child and sends an enter again.
        childNode = null
    }

    /**
     * Keeps the current child while it still contains the point, which avoids a tree walk;
     * otherwise it searches the attached descendants.
     */
    fun dispatchDragMoved(event: DragAndDropEvent) {
        var newChildNode: DragTarget? = null
        val currentChildNode = childNode
        if (currentChildNode != null && currentChildNode.contains(
                GeometryUtils.offset(
                    x = (event.nativeEvent as DragEvent).x,
                    y = (event.nativeEvent as DragEvent).y
                )
            )
        ) {
            newChildNode = currentChildNode
        } else if (node.isAttached) {
            // The first descendant containing the point wins. Every other visited descendant gets
            // an exit event, even one never entered; the current child exits in the branch below.
            NodeTraversal.traverseDescendants(this) { child ->
                if (child !== this) {
                    if (newChildNode == null && child.contains(
                            GeometryUtils.offset(
                                x = (event.nativeEvent as DragEvent).x,
                                y = (event.nativeEvent as DragEvent).y
                            )
                        )
                    ) {
                        newChildNode = child
                    } else if (child !== currentChildNode) {
                        child.dispatchDragExited(event)
                    }
                }
            }
        }

        when {
            // Entering from no child sends an enter and then a move, so the new child picks its
            // own descendant in turn.
            newChildNode != null && currentChildNode == null -> {
                (newChildNode as DragTargetNode).dispatchDragEntered(event)
                (newChildNode as DragTargetNode).dispatchDragMoved(event)
            }

            // When the pointer has left every child, only the old child gets an exit.
            newChildNode == null && currentChildNode != null -> (currentChildNode as DragTargetNode).dispatchDragExited(
                event
            )

            // With the same child, including both being null, only a move is forwarded. Otherwise
            // the new child gets an enter and a move before the old child gets its exit.
            newChildNode == currentChildNode -> (newChildNode as DragTargetNode?)?.dispatchDragMoved(
                event
            )

            else -> {
                (newChildNode as DragTargetNode?)?.let { it.dispatchDragEntered(event); it.dispatchDragMoved(event) }
                (currentChildNode as DragTargetNode?)?.dispatchDragExited(event)
            }
        }
        // Stored only after every event is sent; for example, moving from child A to child B sends
        // enter and move to B, then exit to A, and only then records B.
        childNode = newChildNode
    }

    fun dispatchDragDropped(event: DragAndDropEvent): Boolean {
        // With no child under the pointer, a drop is reported as not handled.
        return (childNode as DragTargetNode?)?.dispatchDragDropped(event) ?: false
    }

}
