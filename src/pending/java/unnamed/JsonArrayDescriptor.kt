/*
 * Describes a JSON array to the serializer as a list kind with a single element slot, passing
 * element lookups to a list descriptor built over the link value serializer's descriptor.
 */
package unnamed

class JsonArrayDescriptor : SerialDescriptor {

    val delegate = ListDescriptor(LinkValueSerializer.instance.descriptor, 1)

    override val serialName: String get() = descriptorName

    override val isNullable: Boolean get() = false

    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

    override val kind: SerialKind get() = ListKind.instance

    /**
     * This stays at 1 because a list describes every item with one shared element descriptor.
     * Element names are the index as text, so 0 gives "0".
     */
    override val elementsCount: Int get() = 1

    override fun getElementName(index: Int): String = index.toString()

    override val annotations: List<Annotation> get() = emptyList()

    override fun getElementAnnotations(index: Int): List<Annotation> =
        delegate.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        delegate.getElementDescriptor(index)

    override val isInline: Boolean get() = false

    override fun isElementOptional(index: Int): Boolean {
        // The delegate is still asked, but elements are never optional
        delegate.isElementOptional(index)
        return false
    }

    companion object {
        /**
         * This is a shared single instance. Its serial name is always the fixed descriptorName and
         * does not come from the delegate.
         */
        @JvmField
        val instance = JsonArrayDescriptor()
        @JvmField
        val descriptorName = "kotlinx.serialization.json.JsonArray"
    }
}
