/*
 * Closed channel state holding an optional cause; instances with equal causes compare equal.
 */
package unnamed

class Closed(
    @JvmField
    val cause: Throwable?
) : ChannelState() {
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
    override fun hashCode(): Int = cause.hashCode()
    override fun toString(): String = "Closed($cause)"
}
