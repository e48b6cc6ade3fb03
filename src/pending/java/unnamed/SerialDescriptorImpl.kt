/*
 * Describes a serial descriptor that always reports itself as inline and defines equality over its
 * name, type parameters and elements.
 */
package unnamed

import java.util.Arrays

import kotlin.Lazy

class SerialDescriptorImpl(
    serialName: String,
    generatedSerializer: PluginSerializer
) : DescriptorBuilder(
    serialName,
    generatedSerializer,
    1
) {
    private val inlineEnabled = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        // Both must be inline, share the serial name and type parameter descriptors, and have the
        // same element count with matching name and kind at each index.
        if (this.serialName != other.name()) return false
        if (!other.inlineEnabled) return false
        if (!Arrays.equals(
                (this.typeParameterDescriptors as Lazy<*>).value as Array<*>,
                (other.typeParameterDescriptors as Lazy<*>).value as Array<*>
            )
        ) return false
        if (this.elementsCount != other.elementCount()) return false
        for (i in 0 until this.elementsCount) {
            if (this.elementDescriptor(i).name() != other.elementDescriptor(i).name()) return false
            if (this.elementDescriptor(i).kind() != other.elementDescriptor(i).kind()) return false
        }
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }

    /**
     * Always true, since the flag is fixed when the object is built.
     */
    override fun isInline(): Boolean = inlineEnabled
}
