/*
 * Reads and writes the JsonNull singleton, and both directions first check the encoder or decoder
 * with a JSON-specific verify call, so serialize writes a null and deserialize accepts only a null
 * literal.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException

internal object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor = VelocityFactory.buildDescriptor(
        name = "kotlinx.serialization.json.JsonNull",
        kind = StructureKinds.JSON_NULL,
        typeParameters = emptyArray<SerialDescriptor>(),
        builderImpl = ResultMapper.ignoreHolder
    )

    override fun serialize(encoder: Encoder, value: JsonNull) {
        verifyJsonEncoder(encoder)
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): JsonNull {
        verifyJsonDecoder(decoder)
        // decodeNotNullMark returns true when the next value is not null, so any non-null input
        // such as 0 or "x" is rejected here.
        if (decoder.decodeNotNullMark()) {
            throw JsonDecodingException("Expected 'null' literal")
        }
        // The shared JsonNull object is returned, so no new instance is created.
        return JsonNull
    }
}
