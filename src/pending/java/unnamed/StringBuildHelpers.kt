/*
 * Collects small stateless helpers of four kinds. Label lookups turn numeric codes for data types,
 * states, JSON tokens and source policies into text. String builders append numbers, lists and
 * strings in fixed orders. Composer helpers end and start groups around a state read or a content
 * call. Null checks treat a zero value as null and throw NullPointerException. getDataTypeByteSize
 * ties two of these together by using getDataTypeName for its error text.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Intrinsics

/**
 * Maps the index from CanvasRestorer.ordinal to a width: 0 and 1 give 4, 2 and 7 give 1, 3 gives
 * 8, 6 gives 2, and 4 and 5 give -1. The error text names the raw i, so an unknown i shows as
 * "null".
 */
fun getDataTypeByteSize(i: Int): Int {
    return when (CanvasRestorer.ordinal(i)) {
        0, 1 -> 4
        2, 7 -> 1
        3 -> 8
        4, 5 -> -1
        6 -> 2
        else -> throw IllegalArgumentException("DataType error: DataType " + getDataTypeName(i) + " is not supported yet")
    }
}

/**
 * Float.hashCode is the float's bit pattern. Adding seed and multiplying by factor wraps around
 * silently on Int overflow.
 */
fun combineFloatHash(value: Float, seed: Int, factor: Int): Int {
    return (value.hashCode() + seed) * factor
}

/**
 * Only first goes through HashUtils.hash; the other three are added unchanged.
 */
fun combineIntHashes(first: Int, second: Int, third: Int, fourth: Int): Int {
    return HashUtils.hash(first) + second + third + fourth
}

/**
 * The state is read after the new group opens, so the read happens inside it.
 */
fun restoreStateValue(composer: Composer, flag: Boolean, index: Int, state: MutableState): Any? {
    composer.endGroup(flag)
    composer.startGroup(index)
    return state.value
}

/**
 * Returns the whole builder contents, not just the name. A class with no canonical name, such as
 * an anonymous or local class, appends the text "null".
 */
fun appendCanonicalName(clazz: Class<*>, builder: StringBuilder): String {
    builder.append(clazz.canonicalName)
    return builder.toString()
}

/**
 * The suffix sits between the two numbers, so ("a", 1, 2, "-") gives "a1-2".
 */
fun buildIndexedString(prefix: String, first: Int, second: Int, suffix: String): String {
    return StringBuilder(prefix).append(first).append(suffix).append(second).toString()
}

/**
 * The fragment is appended through its toString().
 */
fun concatWithObject(prefix: String, obj: androidx.fragment.app.Fragment, suffix: String): String {
    return StringBuilder(prefix).append(obj).append(suffix).toString()
}

fun concatThree(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * The index comes right after part1. The builder is returned unfinished so callers can keep
 * appending.
 */
fun newIndexedBuilder(index: Int, part1: String, part2: String, part3: String, part4: String): StringBuilder {
    return StringBuilder(part1).append(index).append(part2).append(part3).append(part4)
}

/**
 * A null value appends the text "null".
 */
fun newBoxedBuilder(value: Int?, part1: String, part2: String, part3: String, part4: String): StringBuilder {
    return StringBuilder(part1).append(value).append(part2).append(part3).append(part4)
}

fun newBuilderFrom(s: String): StringBuilder {
    return StringBuilder().append(s)
}

/**
 * Zero stands for null here. The exception carries no message.
 */
fun throwIfNull(value: Int) {
    if (value == 0) {
        val e = NullPointerException()
        Intrinsics.sanitizeStackTrace(e, Intrinsics::class.java.getName())
        throw e
    }
}

fun validateAll(a: Int, b: Int, c: Int, d: Int, e: Int) {
    ComposableLambdaFactory.validate(a)
    ComposableLambdaFactory.validate(b)
    ComposableLambdaFactory.validate(c)
    ComposableLambdaFactory.validate(d)
    ComposableLambdaFactory.validate(e)
}

/**
 * Content runs before the group is closed, so whatever it emits lands inside that group.
 */
fun invokeAndSet(index: Int, content: ComposableLambda, composer: Composer, flag: Boolean) {
    content.invoke(composer, index)
    composer.endGroup(flag)
}

/**
 * Throws NullPointerException naming the calling method and the given parameter
 * when the value is zero.
 */
fun throwIfParamNull(value: Int, paramName: String) {
    // Any nonzero value returns without doing anything.
    if (value == 0) {
        // Skips the frames up to and including this function's own frame. The first frame left
        // is the method whose parameter was null.
        val stackTrace = Thread.currentThread().getStackTrace()
        var index = 0
        // The scan matches by method name only, so the first frame named throwIfParamNull is taken
        // as this one.
        while (stackTrace[index].getMethodName() != "throwIfParamNull") index++
        index++
        val element = stackTrace[index]
        val message = CanvasRestorer.builderOf("Parameter specified as non-null is null: method ", element.getClassName(), ".", element.getMethodName(), ", parameter ").append(paramName).toString()
        val e = NullPointerException(message)
        // The exception goes through sanitizeStackTrace with the Intrinsics class name before it
        // is thrown, as in throwIfNull.
        Intrinsics.sanitizeStackTrace(e, Intrinsics::class.java.getName())
        throw e
    }
}

/**
 * Ends two groups, the flag1 one first, and then opens one at index.
 */
fun writeFlags(composer: Composer, flag1: Boolean, flag2: Boolean, index: Int) {
    composer.endGroup(flag1)
    composer.endGroup(flag2)
    composer.startGroup(index)
}

/**
 * The value goes first, before the three strings; null appends "null".
 */
fun appendFourParts(value: Int?, part1: String, part2: String, part3: String, builder: StringBuilder) {
    builder.append(value)
    builder.append(part1)
    builder.append(part2)
    builder.append(part3)
}

/**
 * The list is written through its toString between part1 and part2, e.g. (3, " of ", "", sb, [a,
 * b]) appends "3 of [a, b]".
 */
fun appendWithList(value: Int?, part1: String, part2: String, builder: StringBuilder, list: List<*>) {
    builder.append(value)
    builder.append(part1)
    builder.append(list)
    builder.append(part2)
}

fun appendLongParts(value: Long?, part1: String, part2: String, part3: String, builder: StringBuilder) {
    builder.append(value)
    builder.append(part1)
    builder.append(part2)
    builder.append(part3)
}

/**
 * The list sits between part2 and part3.
 */
fun appendStringsWithList(part1: String, part2: String, part3: String, builder: StringBuilder, list: List<*>) {
    builder.append(part1)
    builder.append(part2)
    builder.append(list)
    builder.append(part3)
}

/**
 * For example (sb, 2, " of ", 5, " done") appends "2 of 5 done".
 */
fun appendIndexedParts(builder: StringBuilder, index1: Int, part1: String, index2: Int, part2: String) {
    builder.append(index1)
    builder.append(part1)
    builder.append(index2)
    builder.append(part2)
}

/** Maps a source policy value (1-3) to its label; other values throw. */
fun getSourcePolicyName(value: Int): String {
    // Checks 1, then 2, then 3. Any other value, zero included, throws a NullPointerException with
    // no message.
    return if (value != 1) {
        if (value != 2) {
            if (value != 3) {
                throw NullPointerException()
            }
            "PREFER_SYSTEM_OVER_APPLICATION"
        } else {
            "FROM_SYSTEM_ONLY"
        }
    } else {
        "FROM_APPLICATION_ONLY"
    }
}

/** Maps a data type value (1-8) to its label string. */
fun getDataTypeName(value: Int): String {
    // An unknown value returns the text "null", not a Kotlin null.
    return when (value) {
        1 -> "FLOAT32"
        2 -> "INT32"
        3 -> "UINT8"
        4 -> "INT64"
        5 -> "STRING"
        6 -> "BOOL"
        7 -> "INT16"
        8 -> "INT8"
        else -> "null"
    }
}

/** Maps a state value (1-9) to its label string. */
fun getStateName(value: Int): String {
    // Values outside 1 to 9 return the text "null".
    return when (value) {
        1 -> "CONFIGURED"
        2 -> "STARTED"
        3 -> "PAUSED"
        4 -> "STOPPING"
        5 -> "PENDING_START"
        6 -> "PENDING_START_PAUSED"
        7 -> "PENDING_RELEASE"
        8 -> "ERROR"
        9 -> "RELEASED"
        else -> "null"
    }
}

/** Maps a JSON token value (1-10) to its label string. */
fun getJsonTokenName(value: Int): String {
    // Uses the same mapping as getJsonTokenLabel. Both return the text "null" for values outside 1
    // to 10.
    return when (value) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}

/** Maps a JSON token value (1-10) to its label string. */
fun getJsonTokenLabel(value: Int): String {
    // Matches getJsonTokenName value for value, so the two stay interchangeable only while both
    // tables are edited together.
    return when (value) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}
