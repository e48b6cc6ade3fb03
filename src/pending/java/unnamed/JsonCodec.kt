/*
 * Converts between JSON text and values, using one configuration and one serializer module for
 * each instance. fromString decodes a whole string through a tree decoder and rejects any content
 * left after it. toJsonString writes into a char buffer, taking one from a shared pool when it
 * can, and always calls recycle on the writer, even if encoding throws. Default is a shared
 * ready-made instance.
 */
package unnamed

public abstract class JsonCodec internal constructor(
    public val configuration: JsonConfiguration,
    public val serializersModule: ByteStringUtils
) {
    internal val referenceStack: CallbackHolder = CallbackHolder(3)

    public companion object Default : JsonCodec(
        configuration = JsonConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true),
        serializersModule = ClassProvider.valueCache
    )

    public fun <T> fromString(deserializer: LinkSerializerContract, string: String): T {
        val lexer = StringJsonReader(string)
        val input = JsonTreeDecoder(this, 1, lexer, deserializer.descriptor()).decodeSerializableValue(deserializer)
        // After decoding, the lexer must report 10, which the message treats as end of input. Any
        // other value means content is left over, and the error names the last character consumed.
        if (lexer.positionalLabelStack() != 10) {
            lexer.fail("Expected EOF after parsing, but had ${string[lexer.consumed - 1]} instead")
        }
        return input
    }

    public fun <T> toJsonString(serializer: LinkSerializerContract, value: T): String {
        val wrapper = ResourceHolder('\u0000', 4)
        // Reuse a pooled char buffer when one is available.
        val pool = CharArrayPools.shared
        var buffer: CharArray? = null
        // The lock covers both removing the last array and subtracting its size from totalSize, so
        // two concurrent callers cannot take the same buffer.
        synchronized(pool) {
            val arrays = pool.arrays
            val taken = if (arrays.isEmpty()) null else arrays.removeLast()
            if (taken != null) {
                pool.totalSize -= taken.size
                buffer = taken
            }
        }
        // If the pool is empty, a new 128-char buffer is used.
        wrapper.buffer = buffer ?: CharArray(128)
        try {
            val encoders = arrayOfNulls<SerialEncoder>(ComposeNodes.valuesOf(4).size)
            val composer = if (configuration.prettyPrint) PrettyComposer(wrapper, this) else Dequeue(wrapper)
            SerialEncoder(composer, this, 1, encoders).encode(serializer, value)
            return wrapper.toString()
        } finally {
            wrapper.recycle()
        }
    }

}
