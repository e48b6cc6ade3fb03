/*
 * Supplies the visitor for a descendant walk that finds the first registered drag target under the
 * drag event's position and stores it in result.
 */
package unnamed

import android.view.DragEvent
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class DragTargetFinder(
    private val result: Ref.ObjectRef<TraversalNode?>,
    private val target: DragTargetNode,
    private val dragContext: CallbackHolder,
) : Lambda<TraversableNode.Companion.TraverseDescendantsAction>(1), Function1<TraversalNode, TraversableNode.Companion.TraverseDescendantsAction> {

    override fun invoke(node: TraversalNode): TraversableNode.Companion.TraverseDescendantsAction {
        // Every visited node must be a DragTargetNode, or this cast throws.
        val targetNode = node as DragTargetNode

        // The owner of target, not of the visited node, supplies the drag-and-drop manager.
        val dragAndDropManager = (NodeOwners.requireOwner(target) as ComposeHostView).getDragAndDropManager()

        // Nodes missing from the manager's listeners never match, whatever their position.
        if ((dragAndDropManager as DragAndDropListener).listeners.contains(targetNode)) {
            val event = dragContext.event as DragEvent
            // The event's x and y are tested against the node's bounds.
            if (DragTargets.containsPosition(targetNode, GeometryUtils.offset(event.x, event.y))) {
                result.element = node
                // Stopping here leaves result holding the first hit.
                return TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
            }
        }

        // Unmatched nodes leave result untouched.
        return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
    }
}
