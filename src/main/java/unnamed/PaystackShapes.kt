package unnamed

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Each shape is rounded by a corner radius in dp; large and textField share the same value, 8.
 */
data class PaystackShapes(
    val small: CornerBasedShape = RoundedShapes.rounded(2),
    val medium: CornerBasedShape = RoundedShapes.rounded(4),
    val large: CornerBasedShape = RoundedShapes.rounded(8),
    val modal: CornerBasedShape = RoundedShapes.rounded(6),
    val textField: CornerBasedShape = RoundedShapes.rounded(8),
    val badge: CornerBasedShape = RoundedShapes.rounded(3)
)
