package unnamed

import java.util.Locale

/**
 * Wraps a [Locale] that is compared, hashed and printed by its language tag.
 */
class LocaleTag(val locale: Locale) {

    /**
     * Equality uses the language tag, so distinct Locale objects with the same tag are equal. This
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleTag) return false
        if (this === other) return true
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
