/*
 * Bundles a clause's owner, source and functions with a mutable registry and index that dispose
 * uses to release it.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

class SubscriptionSlot(
    val owner: ClauseOwner,
    val source: Any?,
    val transform: Function3<*, *, *, *>,
    val processor: Function3<*, *, *, *>?,
    val param: ClauseParam?,
    val block: Function<*>?,
    val completion: Function3<*, *, *, *>?,
) {
    var registry: Any? = null
    var index: Int = -1

    /**
     * A SubscriptionRegistry gets the index and the owner's context; a DisposableHandle is
     * disposed; null or any other value is ignored.
     */
    fun dispose() {
        val current = registry
        if (current is SubscriptionRegistry) {
            current.onCancellation(index, owner.context)
        } else {
            (current as? DisposableHandle)?.dispose()
        }
    }
}
