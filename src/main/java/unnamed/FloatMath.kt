package unnamed

import kotlin.math.floor

/** Float arithmetic PathUtils calls statically. */
object FloatMath {
    /** The remainder of [x] by [y] with the sign of [y] (PathUtils wraps a path's trim ends with it: 120 by 100 is 20). */
    @JvmStatic
    fun floorMod(x: Float, y: Float): Float = x - y * floor(x / y)
}
