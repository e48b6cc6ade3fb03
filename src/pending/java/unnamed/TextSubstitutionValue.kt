/*
 * Holds an annotated text together with a substitute text, a flag for which one is showing, and an
 * optional cached layout. Equality and hashing cover all four properties, so changing the
 * substitution, the flag or the cache changes both results.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class TextSubstitutionValue(original: AnnotatedString, substitution: AnnotatedString) {
    val original: AnnotatedString
    var substitution: AnnotatedString
    var isShowingSubstitution: Boolean
    var layoutCache: TextLayoutCache? = null

    init {
        this.original = original
        this.substitution = substitution
        // A new value always starts with the flag off, so the original text is the one showing,
        // and with no cached layout.
        isShowingSubstitution = false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextSubstitutionValue) {
            return false
        }

        if (original != other.original) return false
        if (substitution != other.substitution) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false

        return true
    }

    override fun hashCode(): Int {
        var result = original.hashCode() * 31
        // Each property is folded in with a multiplier of 31, and the boolean is added through
        // HashCombiner.addBoolean. A null layoutCache adds 0, which matches equals treating two
        // null caches as equal.
        result = HashCombiner.addBoolean((substitution.hashCode() + result) * 31, 31, isShowingSubstitution)
        result += layoutCache?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")"
    }
}
