/*
 * Serializes double arrays element by element, reading each value into a growing builder and
 * writing the first size values in order.
 */
package unnamed

object DoubleArraySerializer : PrimitiveArraySerializer(DoubleSerializer) {
    override fun sizeOf(o: DoubleArray): Int = o.size
    override fun readElement(decoder: CompositeDecoder, i: Int, builder: DoubleArrayBuilder, z: Boolean) {
        val f = decoder.decodeDoubleElement(descriptor, i)
        builder.append(f)
    }
    override fun toBuilder(o: DoubleArray): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        // The builder starts from the given array with its position at the end, so new appends
        // follow the existing values.
        builder.buffer = o
        builder.position = o.size
        builder.ensureCapacity(10)
        return builder
    }
    override fun empty(): DoubleArray = DoubleArray(0)
    override fun writeContent(encoder: ElementEncoder, content: DoubleArray, size: Int) {
        for (i in 0 until size) {
            encoder.encodeElement(descriptor, i)
            val d = content[i]
            encoder.encodeDouble(d)
        }
    }
}
