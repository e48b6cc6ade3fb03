package unnamed

object UIntSerializer : SerializerContract<UInt> {
    override val descriptor: DescriptorContract = Descriptors.inlinePrimitive(IntValueSerializer, "kotlin.UInt")

    override fun serialize(encoder: ValueEncoder, value: UInt) {
        // The bits are stored as an Int, so values above Int.MAX_VALUE are encoded as negative
        // numbers.
        encoder.encodeInline(descriptor).encodeInt(value.toInt())
    }

    override fun deserialize(decoder: ValueDecoder): UInt {
        // toUInt reverses the bit mapping used in serialize.
        return decoder.decodeInline(descriptor).decodeInt().toUInt()
    }
}
