/*
 * Serializes unsigned short arrays as inline elements, each value written and read as its signed
 * short bits.
 */
package unnamed

import kotlinx.serialization.KSerializer

object UShortArraySerializer : PrimitiveArrayBase<UShortArray, UShort, ShortArrayBuilder>(KSerializer.INSTANCE) {

    override fun empty() = UShortArray(0)

    override fun collectionSize(o: Any?): Int = (o as UShortArray).size

    override fun toBuilder(o: Any?): ShortArrayBuilder {
        val builder = ShortArrayBuilder()
        // asShortArray exposes the unsigned array's own storage, so the builder starts on it with
        // position at its end.
        val data = (o as UShortArray).asShortArray()
        builder.storage = data
        builder.position = data.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeInlineElement(descriptor, index).decodeShort()
        // Grows storage when full before the write, since position then advances past the written
        // slot.
        builder.checkCapacity()
        builder.storage[builder.position++] = value
    }

    override fun writeContent(encoder: Encoder, o: Any?, size: Int) {
        val arr = o as UShortArray
        for (i in 0 until size) {
            val value = arr[i]
            encoder.encodeInlineElement(descriptor, i).encodeShort(value.toShort())
        }
    }
}
