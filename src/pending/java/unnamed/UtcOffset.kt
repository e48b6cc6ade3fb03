/*
 * Wraps a java.time ZoneOffset so that two instances are equal, hash the same and print the same
 * exactly when their offsets do.
 */
package unnamed

import java.time.ZoneOffset

@an8(with = xba::class)
class wba(val zoneOffset: ZoneOffset) {
    companion object {
        init {
            wba(ZoneOffset.UTC)
        }
    }
    override fun equals(other: Any?): Boolean =
        (other is wba) && (zoneOffset == other.zoneOffset)
    override fun hashCode(): Int {
        return zoneOffset.hashCode()
    }
    override fun toString() = zoneOffset.toString()
}
