package unnamed

/**
 * Each shape is built from a brush size; large and textField share the same value, 8.
 */
data class PaystackShapes(
    val small: ColorStop = ColorProvider.brush(2),
    val medium: ColorStop = ColorProvider.brush(4),
    val large: ColorStop = ColorProvider.brush(8),
    val modal: ColorStop = ColorProvider.brush(6),
    val textField: ColorStop = ColorProvider.brush(8),
    val badge: ColorStop = ColorProvider.brush(3)
)
