/*
 * Acts as a node that records its attachment, is never dismissible and returns one shared SyncTag.
 * runSuspending wraps the target and bounds provider in a branching lambda and runs it in a scope.
 * applyIfEnabled gives bounds relative to the host, or null when any check fails.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

class OfferSyncSession : ItemSource(), SyncAware, AttachListener, TraversablePrefetchStateNode {

    var viewState: SyncViewState? = null

    var attached: Boolean = false

    override fun onAttached(params: AttachParams) {
        attached = true
    }

    override fun isDismissible(): Boolean = false

    override suspend fun runSuspending(
        target: GraphicsLayerHost,
        boundsProvider: () -> Rect?,
    ) {
        val branching = BranchingLambda(this, target, boundsProvider)
        FlowCollector3.runInScope(
            DualLaunchCoroutine(this, target, boundsProvider, branching, null)
        )
    }

    /**
     * Every instance returns the same companion tag object.
     */
    override fun getTag(): Any = DEFAULT_TAG

    companion object {
        @JvmField
        val DEFAULT_TAG = SyncTag(7)

        // Moves the provided bounds into the coordinates of the session's host, or returns null.
        @JvmStatic
        fun applyIfEnabled(
            session: OfferSyncSession,
            target: GraphicsLayerHost,
            boundsProvider: () -> Rect?,
        ): Rect? {
            // Each early return below yields null: an inactive or unattached session, an inactive
            // target owner, or a provider without bounds.
            if (!session.isNodeActive) return null
            if (!session.attached) return null

            val coordinates = NodeChainUtils.requireHost(session)
            val activeTarget = if (target.ownerNode().isNodeActive) target else null ?: return null
            val bounds = boundsProvider() ?: return null
            val targetBounds = coordinates.boundsOf(activeTarget, false)
            // The target's top-left corner in host coordinates is packed into one offset and
            // applied to the provided bounds.
            return bounds.copyWith(
                GeometryUtils.packOffset(targetBounds.left, targetBounds.top)
            )
        }
    }
}
