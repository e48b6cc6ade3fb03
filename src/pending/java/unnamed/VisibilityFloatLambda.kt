package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Variant 0 registers the drawer anchors (closed at [value], open at 0);
 * any other variant applies [value] to both layer scales.
 */
class VisibilityFloatLambda(val variant: Int, val value: Float) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val builder = receiver as AnchorsBuilder
                // Closed sits at the offset in value and Open at 0, so the drawer slides from
                // value to 0 as it opens.
                builder.anchors.put(DrawerValue.Closed, value)
                builder.anchors.put(DrawerValue.Open, 0.0f)
            }
            else -> {
                val ds = receiver as GraphicsLayerScope
                // The same factor on both axes keeps the layer's aspect ratio.
                ds.scaleX = value
                ds.scaleY = value
            }
        }
    }
}
