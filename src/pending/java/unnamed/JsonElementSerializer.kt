package unnamed

object JsonElementSerializer : ValueSerializer<JsonValueNode> {
    override val descriptor: DescriptorSpec =
        SharedBuilders.buildDescriptor(
            "kotlinx.serialization.json.JsonElement",
            DescriptorKinds.elementKind,
            emptyArray<DescriptorSpec>(),
            BuilderLambdas.jsonElementBuilder
        )
    override fun serialize(encoder: ValueEncoder, value: JsonValueNode) {
        JsonCodecChecks.asJsonEncoder(encoder)
        // Dispatches on the concrete node type; a node of any other type writes nothing.
        if (value is JsonPrimitiveNode) {
            encoder.encodeSerializableValue(JsonPrimitiveNodeSerializer.instance, value)
        } else if (value is JsonObjectNode) {
            encoder.encodeSerializableValue(JsonObjectNodeSerializer.instance, value)
        } else if (value is JsonArrayNode) {
            encoder.encodeSerializableValue(JsonArrayNodeSerializer.instance, value)
        }
    }
    /**
     * The decoder is converted once and reads the whole element itself.
     */
    override fun deserialize(decoder: ValueDecoder): JsonValueNode =
        JsonCodecChecks.asJsonDecoder(decoder).decodeJsonElement()
}
