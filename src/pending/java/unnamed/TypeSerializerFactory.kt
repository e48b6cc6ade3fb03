package unnamed

// Builds the serializer for the given element serializer.
class TypeSerializerFactory {
    /**
     * The element type is erased in the result, so callers get a star-projected serializer.
     */
    fun <T0> serializer(typeSerial0: LinkSerializerContract<T0>): LinkSerializerContract<*> =
        ApiResponseSerializer<T0>(typeSerial0)
}
