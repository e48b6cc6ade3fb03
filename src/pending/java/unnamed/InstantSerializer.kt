/*
 * Writes an Instant as its toString text. It reads one back through OffsetDateTime, so the input
 * needs an offset. Hour-only offsets are completed first, and parse failures are rethrown as
 * DateTimeFormatException.
 */
package unnamed

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescription = VelocityFactory.descriptorOf("Instant")

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Instant {
        try {
            var s = decoder.decodeString()

            val separatorIndex = s.indexOf('T', ignoreCase = true)
            val hasTimeSegment = separatorIndex != -1
            if (hasTimeSegment) {
                // An offset given in hours only (e.g. "+03") gets ":00" appended
                val offsetIndex = s.indexOfLast { it == '+' || it == '-' }
                // The sign must come at or after the 'T', matched in either case, so date hyphens
                // are not taken as an offset. A string ending "T10:00+03" becomes "T10:00+03:00",
                // while a "Z" suffix leaves the last '-' before 'T' and the string unchanged.
                if (offsetIndex >= separatorIndex && s.indexOf(':', offsetIndex) == -1) {
                    s = "$s:00"
                }
            }
            return Instant(OffsetDateTime.parse(s).toInstant())
        } catch (e: DateTimeParseException) {
            throw DateTimeFormatException(e)
        }
    }
}
