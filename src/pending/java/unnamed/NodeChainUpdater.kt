/*
 * Walks a layout child's modifier node chain and hands a NodeConfiguration to each
 * ScopeConsumerNode reached through nodes with kind bit 8, including nodes nested as delegates.
 * scopeRef carries the current configuration from one node to the next in walk order. Because of
 * that, a node that starts a fresh configuration affects every consumer visited after it.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

internal class NodeChainUpdater(
    private val layoutChild: LayoutChild,
    private val scopeRef: Ref.ObjectRef<NodeConfiguration>
) {

    /* ---------------- node traversal ---------------- */

    fun update() {

        val node =
            layoutChild.nodes

        // If bit 8 is clear in the tail's aggregateKindSet, the method returns without visiting
        // any node.
        if ((node.tail.aggregateKindSet and 8) == 0)
            return

        var c = node.head

        while (c != null) {

            // Chain entries without bit 8 in kindSet are passed over, and only their next link is
            // followed.
            if ((c.kindSet and 8) != 0) {

                /* walk this node and its delegates, keeping extra branches on a stack */

                var stack: MutableNodeVector<Modifier.Node>? = null

                var selected: Modifier.Node? = c

                while (selected != null) {

                    if (selected is ScopeConsumerNode) {

                        // a node that starts its own configuration gets a fresh one
                        if (selected.consumesScope()) {
                            // Replacing scopeRef.element means consumers visited later get this
                            // new configuration instead of the one passed in.
                            scopeRef.element =
                                NodeConfiguration().apply {
                                    isCreated = true
                                }
                        }

                        // isInvalidated is set on whichever configuration is current, which may be
                        // the one just created.
                        if (selected.isScopeReused())
                            scopeRef.element.isInvalidated = true

                        selected.updateScope(scopeRef.element)

                    } else if ((selected.kindSet and 8) != 0 && selected is DelegatingChainNode) {

                        var child = selected.firstDelegate

                        var branching = 0

                        while (child != null) {

                            if ((child.kindSet and 8) != 0) {

                                // The first matching delegate becomes the next node. From the
                                // second match on, the pending node and each further match go onto
                                // the stack: matches A, B and C push A, B and C and leave selected
                                // null.
                                if (++branching == 1) {

                                    selected = child

                                } else {

                                    if (stack == null)
                                        // The stack is created only when a second match appears,
                                        // with an initial array of 16 slots, so single-path walks
                                        // never allocate it.
                                        stack = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))

                                    if (selected != null) {
                                        stack.add(selected)
                                        selected = null
                                    }

                                    stack.add(child)
                                }
                            }

                            child = child.nextSibling
                        }

                        // a single matching delegate is visited next without using the stack
                        if (branching == 1)
                            continue
                    }

                    // After a consumer or a delegating node with zero or several matches, the next
                    // node comes from the stack; this entry's walk ends when NodeStacks.pop yields
                    // null.
                    selected =
                        NodeStacks.pop(stack)
                }
            }

            // Delegates are reached only through the inner walk, so the outer loop follows only
            // the next links of chain entries.
            c = c.next
        }
    }
}
