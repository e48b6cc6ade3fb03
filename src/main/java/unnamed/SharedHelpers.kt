/*
 * Gathers stateless helpers shared across screens: they build strings on a given or new
 * StringBuilder, do small integer arithmetic, map integer codes to fixed names and pass composed
 * text to AppLogger. No helper keeps state between calls.
 */
package unnamed

/**
 * The SharedHelpers object: a form's request state, starting idle (the view models'), and the
 * Compose side's helpers. Its members that name what the build lacks yet (node setters, measure
 * policies, padding and box helpers) wait in src/pending/java/unnamed/SharedHelpers.kt
 * and join this file when they come in.
 */
object SharedHelpers {

    /**
     * Each call builds a new FormState, so callers never share the initial state object.
     */
    fun createDefaultState() = ValueStateFlows.create(FormState())

    /**
     * Maps codes 1 to 4 to their names; any other code throws NullPointerException.
     */
    fun typeName(type: Int) = when (type) {
        1 -> "events"
        2 -> "people"
        3 -> "anonymous_people"
        4 -> "groups"
        else -> throw NullPointerException()
    }

    fun hashCode(value: Int, addend: Int, multiplier: Int): Int {
        // Int.hashCode() is the value itself, so 5, 31 and 17 give (5 + 31) * 17 = 612; large
        // results wrap around without error.
        return (value.hashCode() + addend) * multiplier
    }

    fun newPoint(x: Float, y: Float): PathBuilder = PathBuilder().apply { moveTo(x, y) }

    fun appendLong(number: Long, text: String): String =
        StringBuilder(text).append(number).toString()

    /**
     * Changes the caller's builder and returns its whole content, not only the part added here.
     */
    fun appendLongAndString(number: Long, text: String, stringBuilder: StringBuilder): String {
        stringBuilder.append(number)
        stringBuilder.append(text)
        return stringBuilder.toString()
    }

    fun substringTrimmed(
        input: String,
        beginStartIndex: Int,
        leftAfterDotIndex: Int,
        endStartIndex: String
    ): String {
        // Takes the text from leftAfterDotIndex up to beginStartIndex characters before the end:
        // "abcdef" with 1 and 2 gives "cde"; an index out of range throws
        // StringIndexOutOfBoundsException.
        return input.substring(leftAfterDotIndex, input.length - beginStartIndex)
    }

    fun appendIntegerAndString(
        stringBuilder: StringBuilder,
        number: Int?,
        text: String
    ): String {
        stringBuilder.append(number)
        stringBuilder.append(text)
        return stringBuilder.toString()
    }

    fun throwIfNotNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    fun appendAllParts(
        start: String,
        middle: String,
        end: String,
        builder: StringBuilder,
        key: List<Any?>
    ) {
        builder.append(key)
        builder.append(start)
        builder.append(middle)
        builder.append(end)
    }

    fun appendDoubles(
        builder: StringBuilder,
        lat: Double?,
        separator: String,
        lng: Double?,
        suffix: String
    ) {
        builder.append(lat)
        builder.append(separator)
        builder.append(lng)
        builder.append(suffix)
    }

    /**
     * Integer division runs first and truncates: 7, 2, 3, 1 gives 7 / 2 = 3, then 3 * 3 + 1 = 10;
     * a zero denominator throws ArithmeticException.
     */
    fun scaleAndOffset(value: Int, denominator: Int, multiplier: Int, offset: Int): Int =
        value / denominator * multiplier + offset

    /**
     * Unknown states give the four-letter string "null", never a null reference.
     */
    fun measureStateName(state: Int): String {
        return when (state) {
            1 -> "Measuring"
            2 -> "LookaheadMeasuring"
            3 -> "LayingOut"
            4 -> "LookaheadLayingOut"
            5 -> "Idle"
            else -> "null"
        }
    }

    fun sendIntAndString(number: Int, text: String, stringBuilder: String) {
        AppLogger.report(stringBuilder, StringBuilder(text).append(number).toString())
    }

    fun sendConcatenated(key: String, number: String, text: String) {
        AppLogger.report(text, StringBuilder(key).append(number).toString())
    }
}
