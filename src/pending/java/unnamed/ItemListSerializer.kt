/*
 * Serializes an ItemList as a JSON array by handing it to a collection serializer of JSON
 * elements, checks the encoder or decoder first, and wraps the decoded list back into an ItemList.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder

object ItemListSerializer : KSerializer<ItemList> {

    override val descriptor = JsonArrayDescriptor

    override fun serialize(encoder: Encoder, value: ItemList) {
        SerialUtils.checkEncoder(encoder)
        CollectionSerializer(JsonElementSerializer, 0).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ItemList {
        SerialUtils.checkDecoder(decoder)
        return ItemList(CollectionSerializer(JsonElementSerializer, 0).deserialize(decoder) as List<*>)
    }
}
