/*
 * Returns null when mode is 0; otherwise it compiles source.pattern case-insensitively, or returns
 * null when that pattern is null.
 */
package unnamed

import java.util.regex.Pattern

class RegexPatternProvider(
    private val source: PatternSource,
    private val mode: Int,
) : () -> Pattern? {
    override fun invoke(): Pattern? {

        return when (mode) {
            0 -> {
                null
            }
            else -> {
                val pattern = source.pattern
                if (pattern != null) Pattern.compile(pattern, Pattern.CASE_INSENSITIVE) else null
            }
        }
    }
}
