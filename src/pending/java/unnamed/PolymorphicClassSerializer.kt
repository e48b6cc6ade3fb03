/*
 * Serializes values polymorphically under baseClass; DescriptorFactory builds the descriptor
 * lazily on first access, and toString names the base class.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

class PolymorphicClassSerializer(
    val baseClass: KClass<*>
) : BasePolymorphicSerializer() {

    val classAnnotations: List<Annotation> = emptyList()

    /**
     * In PUBLICATION mode racing threads may each build a descriptor, but all of them see the
     * first one stored.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        DescriptorFactory(this, 28).invoke() as SerialDescriptor
    }

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
