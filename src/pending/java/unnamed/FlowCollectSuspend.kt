/*
 * Suspends while the scope detects gestures, handing them to a CollectLocationAction built from
 * the location state, callback and 1.
 */
package unnamed

class FlowCollectSuspend(
    private val locationState: MutableState<Any?>,
    private val onCollect: (Any?) -> Unit,
) {
    suspend fun collect(scope: GestureScope) {
        scope.detectGestures(
            onGesture = CollectLocationAction(locationState, onCollect, 1)
        )
    }
}
