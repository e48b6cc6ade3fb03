/*
 * Writes a LocalDateTimeWrapper as its toString text and reads it back with java.time
 * LocalDateTime.parse. Parse failures are rethrown as a kotlinx.datetime DateTimeFormatException
 * wrapping the original error.
 */
package unnamed

import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import kotlinx.datetime.DateTimeFormatException

object LocalDateTimeSerializer : KSerializer<LocalDateTimeWrapper> {
    override val descriptor: SerialDescriptor = VelocityFactory.primitiveDescriptor("LocalDateTime")

    override fun serialize(encoder: Encoder, value: LocalDateTimeWrapper) {
        // Reading this value back succeeds only if the text is in a form LocalDateTime.parse
        // accepts.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDateTimeWrapper {
        val isoString = decoder.decodeString()
        try {
            return LocalDateTimeWrapper(LocalDateTime.parse(isoString))
        } catch (e: DateTimeParseException) {
            throw DateTimeFormatException(e)
        }
    }
}
