/*
 * Asks the Android view that owns a node to bring a rectangle on screen. The provider's bounds are
 * shifted by the layout's offset from the root and truncated to an integer Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.View

class SampledPoint(
    val node: NodeReference
) : RectangleOnScreenRequester {
    override suspend fun bringIntoView(coordinates: PositionedLayout, boundsProvider: Function0<*>) {
        val view: View = ViewNodes.requireView(node)
        val offset = coordinates.localToRoot(0L)
        val bounds = boundsProvider.invoke() as androidx.compose.ui.geometry.Rect?
        // Move the child bounds into the root's coordinate space
        val translated = bounds?.translate(offset)
        // If the provider returns null bounds, no request is made.
        if (translated != null) {
            // Passing false for immediate allows the view to scroll with animation.
            view.requestRectangleOnScreen(
                Rect(
                    translated.left.toInt(),
                    translated.top.toInt(),
                    translated.right.toInt(),
                    translated.bottom.toInt()
                ),
                false
            )
        }
    }
}
