package unnamed

// Passes the request to the nearest ancestor handler found by the traversal key, or to a default handler.
class LoadAndRegisterCoroutine(private val owner: OfferSyncSession, private val param: BranchingLambda) {
    suspend fun run(): Unit {
        val nv = owner
        // If either the session or its node is detached, the request is dropped without calling
        // any handler.
        if (nv.isAttached && nv.node.isAttached) {
            val xg = NodeTraversal.findAncestor(nv, OfferSyncSession.traverseKey) as FlushPendingLambda? ?: (HandlerImpl(nv) as FlushPendingLambda)
            xg.handleRequest(NodeChainUtils.requireCoordinates(nv), param)
        }
    }
}
