/*
 * Stores the measured width and height of a placeable, packed into one SizeKt, and the placeable
 * itself on viewportState.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class ViewportSizeListener(
    val viewportState: ViewportState,
    val sizeProvider: ViewportSizeProvider
) : Lambda<Unit>(1), Function1<Placeable?, Unit> {
    override fun invoke(p0: Placeable?): Unit {
        val placeableWidth: Int
        val placeableHeight: Int
        // A null placeable gives a 0 by 0 size and clears the stored placeable.
        if (p0 != null) {
            placeableWidth = p0.measuredWidth()
            placeableHeight = p0.measuredHeight()
        } else {
            placeableWidth = 0
            placeableHeight = 0
        }
        val viewportSize = SizeKt(SizeKt.pack(placeableWidth, placeableHeight))
        viewportState.size = viewportSize
        viewportState.placeable = p0
        return Unit
    }
}
