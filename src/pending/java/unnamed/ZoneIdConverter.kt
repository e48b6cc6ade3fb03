/*
 * Turns zone ID strings into ZoneTimeZone values, wrapping fixed offsets as FixedZoneId. parseZone
 * maps DateTimeException to IllegalTimeZoneException and rethrows other exceptions as they are.
 */
package unnamed

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset

import kotlinx.datetime.IllegalTimeZoneException
import kotlinx.serialization.KSerializer

internal class ZoneIdConverter {

    fun serializer(): KSerializer<ZoneTimeZone> = ZoneTimeZoneSerializer


        fun parseZone(zoneId: String): ZoneTimeZone {
            return try {
                ZoneId.of(zoneId).toTimeZone()
            } catch (e: Exception) {
                if (e is DateTimeException) {
                    throw IllegalTimeZoneException(e)
                }
                throw e
            }
        }

        fun ZoneId.toTimeZone(): ZoneTimeZone {
            // A ZoneOffset such as +02:00 is fixed by type, so its rules are not consulted.
            if (this is ZoneOffset) return FixedZoneId(ZoneOffsetHolder(this))
            // an index error from the zone rules counts as not fixed
            val isFixed = try {
                rules.isFixedOffset
            } catch (e: ArrayIndexOutOfBoundsException) {
                false
            }
            // Region IDs whose rules report a fixed offset also become FixedZoneId, which keeps
            // the region ID itself rather than the offset.
            if (isFixed) {
                ZoneOffsetHolder(normalized() as ZoneOffset)
                return FixedZoneId(this)
            }

            return ZoneTimeZone(this)
        }
    }
