/*
 * Serializes FloatArray through the kotlinx PrimitiveArraySerializer base class, which drives
 * these hooks. writeContent encodes each float as an indexed element. Decoding appends each float
 * to a FloatArrayBuilder, which toBuilder can seed from an existing array, and empty supplies the
 * zero-length result.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.FloatArrayBuilder
import kotlinx.serialization.internal.PrimitiveArraySerializer

object FloatArraySerializer : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(Float.serializer()) {
    override fun empty(): FloatArray = FloatArray(0)
    /**
     * Each decoded float is appended, so the elements keep the order in which they are read.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: FloatArrayBuilder, checkIndex: Boolean) =
        builder.append(decoder.decodeFloatElement(descriptor, index))

    override fun FloatArray.collectionSize(): Int = size
    override fun writeContent(encoder: CompositeEncoder, content: FloatArray, size: Int) {
        // Only the first size elements are written.
        for (i in 0 until size) encoder.encodeFloatElement(descriptor, i, content[i])
    }

    override fun FloatArray.toBuilder(): FloatArrayBuilder = FloatArrayBuilder(this)
}
