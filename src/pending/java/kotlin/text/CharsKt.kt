/*
 * Character helpers for case-insensitive comparison and for title-casing a single character.
 */
@file:JvmName("CharsKt")

package kotlin.text

import java.util.Locale

public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    return if (ignoreCase) {
        val upper = this.uppercaseChar()
        val otherUpper = other.uppercaseChar()
        // Comparing the lowercased uppercase forms as well covers letters whose uppercase forms
        // differ but whose lowercase forms match.
        this == other || upper == otherUpper || upper.lowercaseChar() == otherUpper.lowercaseChar()
    } else {
        this == other
    }
}
public fun Char.e(): String {
    val upperCaseStr = this.uppercase(Locale.ROOT)
    return if (upperCaseStr.length > 1) {
        when (this) {
            '\u0149' -> upperCaseStr
            else -> upperCaseStr[0] + upperCaseStr.substring(1).lowercase(Locale.ROOT)
        }
    } else {
        Character.toTitleCase(this).toString()
    }
}
