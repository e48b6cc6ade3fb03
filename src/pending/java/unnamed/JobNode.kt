/*
 * Base for handler nodes attached to a Job. Each node reports itself active and exposes no list of
 * its own. Dispose reads the job's current state and detaches the node with compare-and-set loops,
 * retrying from a fresh read whenever another thread changes the value first.
 */
package unnamed

abstract class JobNode : LinkedNode(), CancelHandler, DisposableHandle,Incomplete {  final override fun isActive() = true

    lateinit var job: Job
    final override fun list(): NodeList? = null



    final override fun dispose() {
        val owner = requireJob()
        while (true) {
        val state = owner.currentState()

        // Only a state that is an Incomplete with a list holds this node as a list entry; any
        // other state that is not a node leaves nothing to detach.
        if (state !is JobNode) {
            if (state is Incomplete && state.list() != null) {
                // Unlinks this node from the list
                while (true) {
                    val next = nextNode()
                    if (next is Removed) return
                    if (next === this) return
                    val successor = next as LinkedNode
                    // The successor's Removed marker is cached on it, so repeated attempts reuse
                    // one object. The CAS replaces this node's next with that marker; it retries
                    // only while next is unchanged, and otherwise the outer loop reads next again.
                    var removed = LinkedNode.removedUpdater.get(successor) as Removed?
                    if (removed == null) {
                        removed = Removed(successor)
                        LinkedNode.removedUpdater.set(successor, removed)
                    }
                    do {
                        if (LinkedNode.nextUpdater.compareAndSet(this, next, removed)) {
                            successor.finishRemove()
                            return
                        }
                    } while (LinkedNode.nextUpdater.get(this) === next)
                }
            }
          return
        }
        // A state that is a different node is left alone. When the state is this node, it is
        // swapped for the shared empty state.
        if (state !== this) return
        val emptyState = ComposeAmenitiesRenderer.emptyState
        do {
            if (Job.stateUpdater.compareAndSet(owner, state, emptyState)) return
        } while (Job.stateUpdater.get(owner) === state)
    } }
    open fun getParent(): ConnectivityCheck? = requireJob()
    fun requireJob(): Job {
        return job;
    }
    final override  fun toString(): String ="${javaClass.simpleName}@${this.identityHashHex}[job@${requireJob().identityHashHex}]"
}
