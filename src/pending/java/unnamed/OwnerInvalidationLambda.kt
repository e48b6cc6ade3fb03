package unnamed

import android.view.accessibility.AccessibilityEvent

/**
 * Two-mode function over an [AndroidOwnerRef].
 *
 * [MODE_ACCESSIBILITY] forwards an [AccessibilityEvent] to the parent of the owner's view.
 * Any other mode observes reads again for a node that is still registered.
 */
class OwnerInvalidationLambda(
    /** Owner that the lambda holds onto. */
    val owner: AndroidOwnerRef,
    /** Which of the two invocation paths to dispatch to. */
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // The accessibility event goes to the view's parent; a null parent or a non-event argument
        // throws.
        MODE_ACCESSIBILITY -> owner.view.parent
            .requestSendAccessibilityEvent(owner.view, p0 as AccessibilityEvent)
        else -> {
            val nd: InvalidatedNode = p0 as InvalidatedNode
            // Only nodes still in their registry are re-observed, so detached nodes start no read
            // tracking.
            if (nd.registry.contains(nd)) {
                val snapshotObserver = owner.view.snapshotObserver
                val q = SnapshotWriter(14, nd, owner)
                snapshotObserver.observeReads(nd, owner.observerCallback, q)
            }
            // The non-accessibility path always returns Unit.
            Unit
        }
    }

    companion object {
        /** Value for the [kind] discriminator forwarding to the view-tree accessibility path. */
        const val MODE_ACCESSIBILITY: Int = 0
    }
}
