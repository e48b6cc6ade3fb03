/*
 * Encodes a ULong as an inline Long under the name kotlin.ULong and decodes it back the same way.
 */
package unnamed

import kotlinx.serialization.KSerializer

/**
 * Serializer for [ULong]. Serializes it using its `Long` representation.
 */
public object ULongSerializer : KSerializer<ULong> {
    override val descriptor: SerialDescriptor = inlineDescriptor(LongSerializer, "kotlin.ULong")

    override fun serialize(encoder: Encoder, value: ULong) {
        // The bits are kept rather than the numeric value, so ULong.MAX_VALUE encodes as -1, which
        // toULong turns back into the maximum.
        encoder.encodeInline(descriptor).encodeLong(value.toLong())
    }

    override fun deserialize(decoder: Decoder): ULong {
        return decoder.decodeInline(descriptor).decodeLong().toULong()
    }
}
