/*
 * Each call first runs a SharedFunctions check on its encoder or decoder, then builds a new map
 * serializer instead of caching one, so the object keeps no state beyond its descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder

/**
 * Serializer for [LinkPayload] that delegates to a map serializer with [StringSerializer] keys
 * and [LinkValueSerializer] values.
 */
object LinkSerializer : KSerializer<LinkPayload> {
    override val descriptor: SerialDescriptor = LinkDescriptor.INSTANCE

    override fun serialize(encoder: Encoder, value: LinkPayload) {
        SharedFunctions.verifyEncoder(encoder)
        SerializerFactory.serializerFor(String.Companion)
        val serializer = SerializerFactory.createMapSerializer(StringSerializer, LinkValueSerializer)
        serializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): LinkPayload {
        SharedFunctions.verifyDecoder(decoder)
        SerializerFactory.serializerFor(String.Companion)
        // The result is cast to Map<String, Any?> without checking its key or value types, then
        // wrapped in a new LinkPayload.
        val link = SerializerFactory.createMapSerializer(StringSerializer, LinkValueSerializer).deserialize(
            decoder
        ) as Map<String, Any?>
        return LinkPayload(link)
    }
}
