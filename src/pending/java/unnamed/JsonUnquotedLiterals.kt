package unnamed

public object JsonUnquotedLiterals {
    /**
     * Descriptor for strings that were not quoted in the source JSON.
     */
    public val unquotedLiteralDescriptor: SerialDescriptor

    init {
        // The result of this call is discarded.
        String.toSerializer()
        // The distinct serial name lets this descriptor be told apart from the plain String one.
        unquotedLiteralDescriptor = PlainStringSerializer.createNamedLink("kotlinx.serialization.json.JsonUnquotedLiteral")
    }
}
