package unnamed

import kotlin.jvm.internal.Ref

/**
 * Traversal step that stores the last candidate node met in [ref].
 */
fun findFocusedNodeLambda(
    ref: Ref.ObjectRef<TraversalNode?>
): (TraversalNode) -> TraversalResult = { node ->
    if (node.isCandidate) {
        // A later candidate overwrites an earlier one, so after the traversal ref holds the last
        // candidate visited.
        ref.element = node
        if (node.skipsDescendants) {
            // The children of this node are not visited, so none of them can replace it in ref.
            TraversalResult.SkipSubtreeAndContinueTraversal
        } else {
            TraversalResult.ContinueTraversal
        }
    } else {
        TraversalResult.ContinueTraversal
    }
}
