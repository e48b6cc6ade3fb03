/*
 * Wraps a ZoneId for kotlinx.serialization through TimeZoneSerializer; equality, hash and string
 * form all come from the wrapped zone, so two wrappers of one zone are equal.
 */
package unnamed

import java.time.ZoneId
import java.time.ZoneOffset

import kotlinx.serialization.Serializable

@Serializable(with = TimeZoneSerializer::class)
open class SerializableZoneId(
    val zoneId: ZoneId,
) {
    companion object {
        private val UTC = FixedOffsetZone(UtcOffsetValue(ZoneOffset.UTC))
    }

    final override fun equals(other: Any?) = this === other || (other is SerializableZoneId && zoneId == other.zoneId)

    final override fun hashCode(): Int {
        return zoneId.hashCode()
    }

    final override fun toString(): String = zoneId.toString()
}
