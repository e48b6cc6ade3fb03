package unnamed

import kotlin.jvm.internal.Ref

internal class PrefetchNodeCollector(val items: Ref.ObjectRef<MutableList<PrefetchItem>?>) : (TraversableNode) -> TraversalResult {
    override fun invoke(node: TraversableNode): TraversalResult {
        val item = (node as TraversablePrefetchStateNode).item
        // Starts the shared list on the first item, then appends to it.
        items.element = items.element?.apply { add(item) } ?: mutableListOf(item)

        // Descendants of a prefetch node are not visited, so nested items stay uncollected.
        return TraversalResult.SkipSubtreeAndContinueTraversal
    }
}
