package unnamed

/**
 * The text helpers that the written-out code calls as StringUtils (the shrunk build's copy of
 * kotlin.text's top-level functions): blank checks, trimming, searching, comparing and joining.
 */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isBlankString(text: String?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean =
        text.equals(other, ignoreCase)

    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
