/*
 * Gathers the prefetch item of each visited node into a list shared through the ref, creating it
 * on first use.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

internal class PrefetchNodeCollector(val items: Ref.ObjectRef<MutableList<PrefetchItem>?>) : (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction {
    override fun invoke(node: TraversableNode): TraversableNode.Companion.TraverseDescendantsAction {
        val item = (node as TraversablePrefetchStateNode).item
        // Element stays null until the first node is visited.
        items.element = items.element?.apply { add(item) } ?: mutableListOf(item)

        // Nested nodes under a collected node are not gathered.
        return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
    }
}
