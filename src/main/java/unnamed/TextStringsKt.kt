/*
 * Take or drop characters from either end of a string, clamping the count to the length and
 * rejecting negative counts.
 */
package unnamed

import java.util.NoSuchElementException

public fun String.drop(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return this.substring(n.coerceAtMost(this.length))
}

public fun String.dropLast(): String {
    val i = this.lastIndex
    // Keeps all but the last character, so "abc" has lastIndex 2 and gives "ab". An empty string
    // gives -1, which is clamped to 0 and yields "".
    return take(i.coerceAtLeast(0))
}

/**
 * Returns last character.
 *
 * @throws NoSuchElementException if the char sequence is empty.
 */
public fun CharSequence.lastChar(): Char {
    if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return this[lastIndex]
}

public fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    return substring(0, n.coerceAtMost(length))
}

public fun String.takeLast(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // The start index is the length minus the clamped count, so "abc".takeLast(5) starts at 0 and
    // returns the whole string.
    return substring(length - n.coerceAtMost(length))
}
