/*
 * Input node that adds swipe settings to SuspendingInputNode. awaitEvent collects through the
 * swipe scope. Each setter launches a coroutine on the node's scope only while the node is
 * attached and only when its fling callback differs from the default no-op. isReady simply reports
 * swipeEnabled.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

class SwipeableDraggableState constructor(
    function: Function1<*, *>,
    canHandleScroll: Boolean,
    mutatorMutex: TextStyleHolder2,
    orientation: Orientation
) : SuspendingInputNode(function, canHandleScroll, mutatorMutex, orientation) {

    /**
     * Must be assigned before awaitEvent runs; reading it earlier throws because it is lateinit.
     */
    lateinit var scope: SwipeScope
    var gestureListener: Orientation? = null
    var swipeEnabled: Boolean = false
    var onForwardFling: Function3<*, *, *>? = null
    var onBackFling: Function3<*, *, *>? = null
    var autoScrollEnabled: Boolean = false

    override suspend fun awaitEvent(collector: DragStateCollector) {
        scope.collect(ProducerSuspendLambda(collector, this, null))
    }

    override fun setDelay(value: Long) {
        if (this.isAttached && onForwardFling != SwipeDefaults.NoOpFling) {
            CoroutineLauncher.launch(this.coroutineScope(), null, null, ValueSuspendLambda(this, value, null), 3)
        }
    }

    override fun setTimeout(value: Long) {
        if (this.isAttached && onBackFling != SwipeDefaults.NoOpBackFling) {
            CoroutineLauncher.launch(this.coroutineScope(), null, null, TimeoutSuspendLambda(this, value, null), 3)
        }
    }

    override fun isReady(): Boolean {
        return swipeEnabled
    }
}
