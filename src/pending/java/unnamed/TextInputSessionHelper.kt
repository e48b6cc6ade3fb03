package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner

object TextInputSessionHelper {
    @JvmField
    val sessionHandle: LocalKey = LocalKey(sessionHandleKey.INSTANCE)

    /**
     * Starts a text input session for [node], which must be attached. The session is handed to
     * the owner of the node and does not return normally.
     */
    suspend operator fun invoke(node: Modifier.Node, block: PageCollectorLambda) {
        // This throws IllegalArgumentException with this message when the node is not attached. A
        // node that is not an AttachableNode fails the cast first.
        require((node as AttachableNode).node.isAttached) { "establishTextInputSession called from an unattached node" }
        val owner = NodeLookup.getOwner(node)
        val sessionMap = NodeLookup.requireLayoutNode(node).sessionMap as CompositionLocalMap
        // A value stored under the session handle is not supported.
        if (LocalLookup.read(sessionMap, sessionHandle) != null) {
            // Because this is thrown before startSession, no session is begun.
            throw ClassCastException()
        }
        startSession(
            owner = owner,
            block = block
        )
    }

    /**
     * The owner must be a ComposeOwnerView, or the cast throws ClassCastException.
     */
    suspend fun startSession(
        owner: Owner,
        block: PageCollectorLambda
    ) {
        (owner as ComposeOwnerView).startInput(block)
    }
}
