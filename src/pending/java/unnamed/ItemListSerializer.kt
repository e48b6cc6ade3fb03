package unnamed

object ItemListSerializer : Serializer<ItemList> {

    override val descriptor = JsonArrayDescriptor

    override fun serialize(encoder: ValueEncoder, value: ItemList) {
        SerialUtils.checkEncoder(encoder)
        // Encoded as a plain array of JSON elements; deserialize wraps the decoded list in
        // ItemList.
        CollectionSerializer(JsonElementSerializer, 0).serialize(encoder, value)
    }

    override fun deserialize(decoder: ValueDecoder): ItemList {
        SerialUtils.checkDecoder(decoder)
        return ItemList(CollectionSerializer(JsonElementSerializer, 0).deserialize(decoder) as List<*>)
    }
}
