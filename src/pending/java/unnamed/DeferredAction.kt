/*
 * Runs one node lookup from source using the view state's type mask, then routes the outcome
 * through owner or callback. In mode 0, a miss is dispatched to the child, and a hit is recorded
 * with a new mode-0 action. That action lets the search go on from the found node. Other modes
 * always hand the result to dispatchNear, even when no node was found.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class DeferredAction(
    private val owner: GraphicsLayerHost,
    private val source: Modifier.Node,
    private val viewState: ViewState,
    private val timeout: Long,
    private val callback: ResultCallback,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val scale: Float,
    private val mode: Int
): () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val mask = viewState.typeMask()
                val node = ComposeScreenHelpers.findCurrentNode(source, mask)
                // With no node found, the search stops here and owner.dispatchToChild takes over
                // with the same arguments.
                if (node == null) {
                    owner.dispatchToChild(viewState, timeout, callback, flagA, flagB)
                } else {
                    val f = scale
                    // Hands a follow-up lookup, starting from the found node, to the callback.
                    val followUp = DeferredAction(owner, node, viewState, timeout, callback, flagA, flagB, f, 0)
                    callback.recordHit(node, f, flagB, followUp)
                }
            }
            else -> {
                val mask = viewState.typeMask()
                val node = ComposeScreenHelpers.findCurrentNode(source, mask)
                // Here node may be null, and it is passed on without a check.
                owner.dispatchNear(node, viewState, timeout, callback, flagA, flagB, scale)
            }
        }
    }
}
