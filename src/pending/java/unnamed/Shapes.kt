package unnamed

/**
 * One corner style per size tier, from smallest to largest.
 */
data class Shapes(
    val extraSmall: ColorStop,
    val small: ColorStop,
    val medium: ColorStop,
    val large: ColorStop,
    val extraLarge: ColorStop,
)
