/*
 * Serializes kotlinx-datetime UtcOffset values as plain strings. serialize writes the offset's
 * toString form and deserialize reads it back with UtcOffset.parse, so both sides share one text
 * format.
 */
package unnamed

import kotlinx.datetime.UtcOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UtcOffsetSerializer : KSerializer<UtcOffset> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UtcOffset", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UtcOffset) {
        val string = value.toString()
        encoder.encodeString(string)
    }

    override fun deserialize(decoder: Decoder): UtcOffset {
        val string = decoder.decodeString()
        // A string that is not a valid offset makes parse throw, which fails the decode.
        return UtcOffset.parse(string)
    }
}
