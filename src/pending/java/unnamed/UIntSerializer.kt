/*
 * Serializes UInt as an inline Int with the same bits, so 4294967295u is written as -1 and read
 * back as 4294967295u.
 */
package unnamed

import kotlinx.serialization.encoding.Decoder

object UIntSerializer : SerializerContract<UInt> {
    override val descriptor: DescriptorContract = Descriptors.inlinePrimitive(IntValueSerializer, "kotlin.UInt")

    override fun serialize(encoder: Encoder, value: UInt) {
        encoder.encodeInline(descriptor).encodeInt(value.toInt())
    }

    override fun deserialize(decoder: Decoder): UInt {
        return decoder.decodeInline(descriptor).decodeInt().toUInt()
    }
}
