package unnamed

import java.util.UUID

/**
 * The string concatenations the written-out code calls by name (a compiled string template's
 * pieces joined in order): log lines, keys with a random UUID, error messages, labels.
 */
object StringConcat {
    @JvmStatic fun concatStringAndValue(prefix: String?, value: Any?): String = StringUtils.concat(prefix, value)

    @JvmStatic fun concatStringAndUuid(prefix: String?, uuid: UUID?): String = prefix + uuid

    /** The prefix, then the value ("Invalid flash mode: " and 3 give "Invalid flash mode: 3"). */
    @JvmStatic fun prefixed(value: Int, prefix: String?): String = prefix + value

    @JvmStatic fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    @JvmStatic fun join(value: Any?, suffix: String?): String = "$value$suffix"

    @JvmStatic fun append(text: String?, value: Any?): String = StringUtils.concat(text, value)

    /** prefix, first, middle, second, suffix in that order. */
    @JvmStatic fun join(first: Int, second: Int, prefix: String?, middle: String?, suffix: String?): String =
        "$prefix$first$middle$second$suffix"
}
