/*
 * Describes a JSON object as a map-kind descriptor named kotlinx.serialization.json.JsonObject.
 * Index, annotation and child-descriptor lookups are forwarded to the descriptor of a map from
 * String to JsonElement.
 */
package unnamed

object JsonObjectSerializerDescriptor : SerialDescriptor {
    init {
        BuiltinSerializers.stringSerializer(String.Companion)
    }

    val descriptor: MapDescriptor =
        BuiltinSerializers.mapSerializer(StringSerializer, JsonElementValueSerializer).descriptor

    override fun getSerialName(): String = "kotlinx.serialization.json.JsonObject"

    override fun getElementIndex(name: String): Int = descriptor.getElementIndex(name)

    /**
     * Always reports two elements, the key and value slots of a map. Their names are just the
     * index as text, so 0 gives "0".
     */
    override fun getElementsCount(): Int = 2

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementAnnotations(index: Int): List<Annotation> =
        descriptor.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        descriptor.getElementDescriptor(index)

    override fun getAnnotations(): List<Annotation> = emptyList()

    override fun isInline(): Boolean = false

    /**
     * The delegate is still queried, so whatever it does with a bad index still happens, but the
     * answer returned is always false.
     */
    override fun isElementOptional(index: Int): Boolean {
        descriptor.isElementOptional(index)
        return false
    }

    override fun isNullable(): Boolean = false

    override fun getKind(): DescriptorKind = StructureKinds.map
}
