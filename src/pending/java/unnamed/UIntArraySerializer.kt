/*
 * Serializes UIntArray through ArraySerializerBase, writing and reading each element as an inline
 * Int element. Decoded values are appended to a UIntArrayBuilder, and an existing array can seed a
 * builder. INSTANCE is a shared serializer built with UIntValueSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

class UIntArraySerializer(elementSerializer: KSerializer<kotlin.UInt>) : ArraySerializerBase<UInt, UIntArray, UIntArrayBuilder>(elementSerializer) {

    companion object {
        @JvmField
        public val INSTANCE: UIntArraySerializer = UIntArraySerializer(UIntValueSerializer)
    }

    override fun collectionSize(collection: UIntArray): Int {
        return collection.size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: UIntArrayBuilder, checkIndex: Boolean) {
        // The decoded Int is stored as raw bits in the builder's data, so -1 read here stands for
        // 4294967295u.
        var value = decoder.decodeInlineElement(descriptor, index).decodeInt()
        PrimitiveBuffer.reserve(builder)
        builder.data[builder.size++] = value
    }

    override fun toBuilder(collection: UIntArray): UIntArrayBuilder {
        return UIntArrayBuilder().apply {
            // The builder's size starts at the array's length, so later elements are appended
            // after the existing ones.
            data = collection.asIntArray()
            size = collection.size
            ensureCapacity(10)
        }
    }

    override fun empty(): UIntArray {
        return UIntArray(0)
    }

    override fun writeContent(encoder: Encoder, content: UIntArray, size: Int) {
        // Only the first size elements are written, even if content is longer.
        for (index in 0 until size) {
            // toInt keeps the bit pattern, so 4294967295u is encoded as -1.
            encoder.encodeInlineElement(descriptor, index).encodeInt(content[index].toInt())
        }
    }
}
