/*
 * Runs the release listeners kept on the views of a tree, with each view's listener holder stored
 * in a view tag and created on first access.
 */
package unnamed

import android.view.View

val poolingContainerListenerHolderTag: Int = PoolingContainerIds.pooling_container_listener_holder_tag
val isPoolingContainerTag: Int = PoolingContainerIds.is_pooling_container_tag

fun disposeListeners(root: View) {
    val pooledViews = SequenceBuilders.buildIterator(ViewTreeSequence(root, null))

    for (view in pooledViews) {
        val holder = getListenerHolder(view as View)
        val listeners = holder.listeners
        // Listeners are released from last to first.
        for (i in listeners.indices.reversed()) {
            (listeners[i] as ReleaseListenerEntry).listener.onRelease()
        }
    }
}

fun getListenerHolder(view: View): PoolingListenerHolder {
    val existingHolder = view.getTag(poolingContainerListenerHolderTag) as PoolingListenerHolder?
    if (existingHolder != null) return existingHolder

    // A view without a holder gets an empty one stored, so disposal also attaches holders to views
    // that had none.
    val newHolder = PoolingListenerHolder()
    view.setTag(poolingContainerListenerHolderTag, newHolder)
    return newHolder
}
