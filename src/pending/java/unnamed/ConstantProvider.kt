/*
 * Supplies a fixed integer, wrapped in a ShapeSpec when the mode is 1.
 */
package unnamed

class ConstantProvider : Function0<Any> {
    private val value: Int

    private val mode: Int

    constructor(value: Int, mode: Int) {
        this.value = value
        this.mode = mode
    }

    override fun invoke(): Any {
        return when(mode) {
            1 -> ShapeSpec(value)
            // Every mode other than 1 returns the raw Int.
            0 -> value
            else -> value
        }
    }
}
