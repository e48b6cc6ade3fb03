/*
 * Serializes a JSON element tree by dispatching on its node type, and deserializes by asking the
 * JSON decoder for the next element. serialize checks the encoder first, then forwards primitives,
 * objects and arrays to their own serializers, and a value of none of these three types writes
 * nothing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder

object JsonElementSerializer : KSerializer<JsonValueNode> {
    override val descriptor: SerialDescriptor =
        SharedBuilders.buildDescriptor(
            "kotlinx.serialization.json.JsonElement",
            StructureKinds.elementKind,
            emptyArray<SerialDescriptor>(),
            BuilderLambdas.jsonElementBuilder
        )
    override fun serialize(encoder: Encoder, value: JsonValueNode) {
        JsonCodecChecks.asJsonEncoder(encoder)
        if (value is JsonPrimitiveNode) {
            encoder.encodeSerializableValue(JsonPrimitiveNodeSerializer.instance, value)
        } else if (value is JsonObjectNode) {
            encoder.encodeSerializableValue(JsonObjectNodeSerializer.instance, value)
        } else if (value is JsonArrayNode) {
            encoder.encodeSerializableValue(JsonArrayNodeSerializer.instance, value)
        }
    }
    override fun deserialize(decoder: Decoder): JsonValueNode =
        JsonCodecChecks.asJsonDecoder(decoder).decodeJsonElement()
}
