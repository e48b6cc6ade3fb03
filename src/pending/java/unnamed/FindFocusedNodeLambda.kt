/*
 * Builds a traversal visitor that leaves in ref the last node visited whose isCandidate is true,
 * or ref's prior value if none.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

/**
 * Traversal step that stores the last candidate node met in [ref].
 */
fun findFocusedNodeLambda(
    ref: Ref.ObjectRef<TraversalNode?>
): (TraversalNode) -> TraversableNode.Companion.TraverseDescendantsAction = { node ->
    if (node.isCandidate) {
        ref.element = node
        if (node.skipsDescendants) {
            // Skipping the subtree keeps its candidates from overwriting ref.
            TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        } else {
            TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
        }
    } else {
        TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
    }
}
