package unnamed

import kotlinx.serialization.KSerializer

/**
 * Base class for map serializers.
 * It provides common serialization logic for maps.
 *
 * @param keyDescriptor The [Serializer] for the map keys.
 * @param valueDescriptor The [Serializer] for the map values.
 */
abstract class MapSerializerBase(
    val keyDescriptor: KSerializer,
    val valueDescriptor: KSerializer,
) : CollectionSerializerBase() {

    /**
     * Writes each entry as two consecutive elements, key at an even index and value at the next
     * odd one.
     */
    final override fun serializeEntries(encoder: Encoder, builder: Any?) {
        // The size result is not used here.
        collectionSize(builder)
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val iterator = collectionIterator(builder)
        var i = 0
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            val keyKey = entry.key
            val valueKey = entry.value
            compositeEncoder.encodeElement(this.descriptor, i, keyDescriptor, keyKey)
            compositeEncoder.encodeElement(this.descriptor, i + 1, valueDescriptor, valueKey)
            // Two indices per entry: three entries use indices 0 to 5.
            i += 2
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Reads the value that follows the key at index i and stores it in the map.
     */
    final override fun readEntry(decoder: StructureDecoder, i: Int, builder: Any?, handleBuiltInKeys: Boolean) {
        val map = builder as MutableMap<Any?, Any?>
        val key = decoder.decodeElement(descriptor, i, keyDescriptor, null)
        val valueIndex = if (handleBuiltInKeys) {
            val keyIndex = decoder.decodeElementIndex(descriptor) // This is the index of the value in the source data.
            // Fails if the decoder reports any index other than i + 1 for the value.
            require(keyIndex == i + 1) { "Value must follow key in a map, index for key: $i, returned index for value: $keyIndex" }
            keyIndex
        } else {
            i + 1
        }

        // A repeated key with a non-primitive value decodes into the existing value; a primitive
        // is replaced.
        val newValue = if (map.containsKey(key) && valueDescriptor.descriptor.kind !is PrimitiveValueKind) {
            // Value already present, and not a primitive, so attempt to merge/update.
            decoder.decodeElement(descriptor, valueIndex, valueDescriptor, map.getValue(key))
        } else {
            // Value not present or is a primitive, so decode directly.
            decoder.decodeElement(descriptor, valueIndex, valueDescriptor, null)
        }

        // A duplicate key overwrites the earlier value.
        map[key] = newValue
    }
}
