package unnamed

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Each shape is built from a brush size; large and textField share the same value, 8.
 */
data class PaystackShapes(
    val small: CornerBasedShape = ColorProvider.brush(2),
    val medium: CornerBasedShape = ColorProvider.brush(4),
    val large: CornerBasedShape = ColorProvider.brush(8),
    val modal: CornerBasedShape = ColorProvider.brush(6),
    val textField: CornerBasedShape = ColorProvider.brush(8),
    val badge: CornerBasedShape = ColorProvider.brush(3)
)
