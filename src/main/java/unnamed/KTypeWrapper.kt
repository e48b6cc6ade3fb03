/*
 * Wraps a KType and forwards nullability, arguments, classifier and annotations to it unchanged;
 * only equality and the string form differ from the origin.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class KTypeWrapper(private val origin: KType) : KType {
    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    override val arguments: List<KTypeProjection>
        get() = origin.arguments

    override val classifier: KClassifier?
        get() = origin.classifier

    override val annotations: List<Annotation>
        get() = origin.annotations

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Equal only when origin equals other (or the origin other wraps) and both classifiers are
        // classes with the same Java class; otherwise false.
        if (origin != (if (other is KTypeWrapper) other.origin else other)) return false
        // When the origin's classifier is a type parameter or null rather than a class, the method
        // falls through to false even if the origins match.
        val originClassifier = origin.classifier
        if (originClassifier is KClass<*>) {
            // An other that is not a KType yields no classifier here, so the result is false.
            val otherClassifier = (other as? KType)?.classifier
            if (otherClassifier != null && otherClassifier is KClass<*>) {
                return originClassifier.java == otherClassifier.java
            }
        }
        return false
    }

    /**
     * Hashes the origin alone, so a wrapper and its unwrapped origin share a hash code.
     */
    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String = "KTypeWrapper: $origin"
}
