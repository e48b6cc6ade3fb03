/*
 * Encodes SerializableZoneId as the id string of its zoneId under the descriptor name "TimeZone".
 * Decoding reads that string back and rebuilds the value through SerializableZoneId.parseZone.
 */
package unnamed

import kotlinx.serialization.KSerializer

object TimeZoneSerializer : KSerializer<SerializableZoneId> {

    override val descriptor: SerialDescriptor =
        Card.createSerialDescriptor("TimeZone")

    override fun serialize(encoder: SerialEncoder, value: SerializableZoneId) {
        encoder.encodeString(value.zoneId.id)
    }

    override fun deserialize(decoder: SerialDecoder): SerializableZoneId {
        val id = decoder.decodeString()
        return SerializableZoneId.parseZone(id)
    }
}
