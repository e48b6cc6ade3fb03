/*
 * Traversal predicate that latches true on the first enabled scrollable node, returning false from
 * then on.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollableNodeFilter(
    val found: Ref.BooleanRef,
) : (TraversalNode) -> Boolean {

    override fun invoke(node: TraversalNode): Boolean {
        val result = found.element || (node as ScrollableContainerNode).enabled
        found.element = result
        return !result
    }
}
