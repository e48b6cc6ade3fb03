/*
 * Groups stateless helpers, since the object holds no fields. Three of them map small int codes to
 * constant names. Most of the others chain appends onto a StringBuilder, then either return the
 * text or return the builder. The rest forward their arguments in a fixed order to a map, a SQLite
 * statement, a composer or a provider.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

/**
 * Small helpers the shrinker gathered in one object: names of int constants, string building, a
 * binding provider, statement and composer calls. (rememberHolder and appendAndRaise wait in the
 * pending StringHelpersPendingMembers.kt.)
 */
object StringHelpers {
    /**
     * Codes 1 through 9 get names, and any other code, including 0, throws NullPointerException.
     * For example, 4 gives "RIGHT" and 10 throws.
     */
    fun anchorTypeName(type: Int): String = when (type) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }

    /**
     * Unlike anchorTypeName, an unknown code returns the literal text "null" rather than throwing
     * or returning a null reference. For example, 5 gives "OPENED" and 9 gives "null".
     */
    fun lifecycleStateName(state: Int): String = when (state) {
        1 -> "UNINITIALIZED"
        2 -> "INITIALIZED"
        3 -> "GET_SURFACE"
        4 -> "OPENING"
        5 -> "OPENED"
        6 -> "CLOSED"
        7 -> "RELEASING"
        8 -> "RELEASED"
        else -> "null"
    }

    /**
     * Uses the same fallback as lifecycleStateName: only codes 1 to 3 are named.
     */
    fun crossStateName(state: Int): String = when (state) {
        1 -> "CROSSED"
        2 -> "NOT_CROSSED"
        3 -> "COLLAPSED"
        else -> "null"
    }

    /**
     * Builds a fresh ContactUsUiState from first, value, second and text in that order, rather
     * than copying state.
     */
    fun newUiState(state: ContactUsUiState, first: Boolean, value: Any?, second: Boolean, text: String) = ContactUsUiState(first, value, second, text)

    /**
     * Joins text and the UUID's string form with no separator.
     */
    fun withUuid(text: String, uuid: UUID) = "$text$uuid"

    /**
     * A new ServiceFactory is built for each call and wrapped by DoubleCheckBindings.provider.
     */
    fun providerFor(component: AppComponent, id: Int) = DoubleCheckBindings.provider(ServiceFactory(component, id))

    /**
     * Lays the parts out as prefix, first, middle, second, suffix. For example, (3, 4, "[", ",",
     * "]") gives "[3,4]".
     */
    fun formatTwoInts(first: Int, second: Int, prefix: String, middle: String, suffix: String) = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

    /**
     * Appends the list's toString, then separator, value and suffix. A null value appends the text
     * "null".
     */
    fun appendListAndInt(value: Int?,
          separator: String,
          suffix: String, builder: StringBuilder, list: List<Any>) {
        builder
            .append(list).append(separator).append(
                value
            ).append(suffix)
    }

    /**
     * Writes both entries in order, so if firstKey equals secondKey, the second value wins.
     */
    fun putPair(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
        map[firstKey] = first
        map[secondKey] = second
    }


    /**
     * Mutates the caller's builder and returns its whole contents, including anything appended
     * before this call.
     */
    fun appendPair(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }
    /**
     * Has the same contract as appendPair, with three pieces.
     */
    fun appendTriple(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }
    /**
     * Has the same contract as appendPair, with four pieces.
     */
    fun appendQuad(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }
    /**
     * Works like appendQuad with an int in third place, but returns nothing, so the caller reads
     * the builder afterwards.
     */
    fun appendWithInt(builder: StringBuilder, first: String, second: String, value: Int, suffix: String) {
        builder.append(first)
        builder.append(second)
        builder.append(value)
        builder.append(suffix)
    }

    /**
     * Runs content with value as its third argument first, and only then starts the replaceable
     * group under key.
     */
    fun invokeAndEnd(value: Int, content: ComposableLambda, scope: Any?, composer: Composer, key: Int) {
        content.invoke(scope, composer, value)
        composer.startReplaceableGroup(key)
    }

    /**
     * Hands the four ints to n0 one at a time, in argument order.
     */
    fun writeInts(writer: SupportSQLiteStatement, first: Int, second: Int, third: Int, fourth: Int) {
        writer.n0(first)
        writer.n0(second)
        writer.n0(third)
        writer.n0(fourth)
    }

    /**
     * For example, (7, "x=", ";") gives "x=7;".
     */
    fun formatInt(value: Int, prefix: String, suffix: String) = StringBuilder(prefix).append(value).append(suffix).toString()
    /**
     * For example, (12, "px") gives "12px".
     */
    fun prefixInt(value: Int, suffix: String) = "$value$suffix"
    /**
     * Calls t on the composer with each flag in turn, from first to fourth.
     */
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.t(first)
        composer.t(second)
        composer.t(third)
        composer.t(fourth)
    }

    /**
     * Appends the flag as "true" or "false", then the char, and returns the builder's full text.
     */
    fun appendBoolAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
        builder.append(flag)
        builder.append(c)
        return builder.toString()
    }


    /**
     * Returns the builder instead of a String so callers can keep appending.
     */
    fun builderWithLong(prefix: String, suffix: String, value: Long): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }
    fun builderWithList(first: String, second: String, third: String, suffix: String, list: List<Any>): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(list).append(suffix)
    }
    /**
     * Uses the same layout as formatTwoInts but returns the unfinished builder.
     */
    fun builderWithTwoInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }
    fun concat(first: String, second: String): String {
        return StringBuilder(first).append(second).toString()
    }
    fun checkedBuilder(value: String, expression: String): StringBuilder {
        return StringBuilder()
    }
    /**
     * Indexes from the end, so offset 1 is the last element. An offset of 0, or one larger than
     * the size, throws IndexOutOfBoundsException.
     */
    fun fromEnd(offset: Int, list: ArrayList<*>): Any? {
        return list[list.size - offset]
    }
    /**
     * Advances the iterator by one, which throws NoSuchElementException if it is exhausted. It
     * then returns a new ClassCastException for the caller to throw, rather than throwing it.
     */
    fun classCastAfterNext(iterator: Iterator<*>): ClassCastException {
        iterator.next()
        return ClassCastException()
    }
}
