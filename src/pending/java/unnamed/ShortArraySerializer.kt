/*
 * A kotlinx.serialization serializer for ShortArray built on the primitive array base. Decoding
 * appends each short to a growable builder, and encoding writes each element under its own index.
 */
package unnamed

public object ShortArraySerializer : PrimitiveArraySerializerBase<ShortArray, ShortArrayBuilder>(ShortSerializer) {
    override fun ShortArray.getSize(): Int = size
    override fun ShortArray.toBuilder(): ShortArrayBuilder {
        val builder = ShortArrayBuilder()
        builder.buffer = this
        // Existing contents count as already written, so decoded shorts are appended after them.
        builder.position = this.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): ShortArray = ShortArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        val value = decoder.decodeShortElement(descriptor, index)
        // Growing the buffer before writing keeps position inside its bounds.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun CompositeEncoder.writeContent(content: ShortArray, size: Int) {
        // Only the first size elements are written, with size supplied by the caller.
        for (i in 0 until size) {
            val value = content[i]
            encodeElement(descriptor, i)
            encodeShort(value)
        }
    }
}
