/*
 * Records a measured Placeable and its size onto a ViewportState each time it is invoked. A null
 * placeable is stored with a size of 0 by 0, so the state does not keep a stale size. The width
 * and height are packed by SizeKt.pack and wrapped before they are assigned.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class SizeCaptureLambda constructor(
    val viewportState: ViewportState,
    val sizeProvider: ViewportSizeProvider
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        val placeable = p as Placeable?

        val width: Int
        val height: Int
        if (placeable != null) {
            sizeProvider.javaClass
            val w = placeable.measuredWidth()
            val h = placeable.measuredHeight()
            width = w
            height = h
        } else {
            width = 0
            height = 0
        }

        val bridges = SizeKt.pack(width, height)
        val placeableSize = SizeKt(bridges)

        // Both fields are written on every call, including when the placeable is null, and the
        // size is assigned before the placeable.
        viewportState.size = placeableSize
        viewportState.placeable = placeable
        return Unit
    }
}
