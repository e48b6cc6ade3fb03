/*
 * Wraps another descriptor and a class reference, reporting the wrapped descriptor's kind, element
 * count, annotations and per-element data unchanged while giving itself a combined name; c() and
 * isInline are fixed at false.
 */
package unnamed

import kotlin.jvm.internal.ClassReference

class ContextDescriptor(val original: OriginalDescriptor, val kClass: ClassReference) : vm8 {
    /**
     * Built once at construction: serialName "Foo" with kClass.b() returning "Bar" gives
     * "Foo<Bar>".
     */
    val name: String = original.serialName + "<" + kClass.b() + ">"
    override fun a(): String {
        return name
    }
    override fun e(): TripFlowComposables {
        return original.kind
    }
    override fun f(): kotlin.Int {
        return original.elementsCount
    }
    override val annotations: List<Annotation>
        get() {
            return original.annotations
        }
    override fun c(): kotlin.Boolean {
        return false
    }
    override val isInline: kotlin.Boolean
        get() {
            return false
        }
    override fun h(index: kotlin.Int): List<Annotation> {
        return original.elementAnnotations.get(index)
    }
    override fun i(index: kotlin.Int): vm8 {
        return original.elementDescriptors.get(index)
    }
    override fun d(name: String): kotlin.Int {
        return original.getElementIndex(name)
    }
    override fun g(index: kotlin.Int): String {
        return original.elementNames.get(index)
    }
    override fun j(index: kotlin.Int): kotlin.Boolean {
        return original.elementOptional.get(index)
    }
    /**
     * Two instances match only when both the wrapped descriptor and the class reference are equal;
     * hashCode mixes the name hash with the kClass hash times 31.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is ContextDescriptor && original == other.original && other.kClass == kClass
    }
    override fun hashCode(): kotlin.Int {
        return name.hashCode() + kClass.hashCode() * 31
    }
    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
