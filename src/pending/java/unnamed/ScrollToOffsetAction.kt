/*
 * Suspends while passing the node's scroll logic an offset packed from x and y.
 */
package unnamed

class ScrollToOffsetAction(val node: ScrollNode, val x: Float, val y: Float) {

    suspend fun run() {
        androidx.compose.foundation.gestures.a.a(node.scrollLogic, GeometryHelpers.packOffset(x, y))
    }
}
