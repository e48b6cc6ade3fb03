/*
 * Holds five corner-based shapes, one per size from extraSmall to extraLarge, with data-class
 * equality and copy.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape

data class Shapes(
    val extraSmall: CornerBasedShape,
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val extraLarge: CornerBasedShape,
)
