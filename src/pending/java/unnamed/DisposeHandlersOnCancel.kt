/*
 * Cancellation handler that disposes every node's handle and ignores the cause.
 */
package unnamed

class DisposeHandlersOnCancel(
    private val handles: Array<HandleNode>
) : CancelHandler {
    private fun disposeHandles() {
        for (node in handles) node.handle.dispose()
    }
    override fun invoke(cause: Throwable?) = disposeHandles()
    /**
     * Interpolating an array prints its type and identity hash, not its elements.
     */
    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
