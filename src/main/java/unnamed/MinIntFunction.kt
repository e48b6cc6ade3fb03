package unnamed

import kotlin.math.min

/** Function reference to [min] for two `Int` values. */
object MinIntFunction : (Int, Int) -> Int {
    /**
     * Returns the minimum of two `int` values.
     *
     * @return the minimum of two `int` values.
     */
    override fun invoke(a: Int, b: Int): Int {
        // Compares as doubles and truncates back; two ints always give an exact int result.
        return min(a.toDouble(), b.toDouble()).toInt()
    }
}
