/*
 * Parses decimal strings into Int or Long. It returns null instead of throwing for empty input, a
 * lone sign, any non-digit or a value outside the type's range. throwInvalidNumber is the separate
 * path that raises NumberFormatException quoting the text.
 */
package unnamed

abstract class NumberParser : NumberConversionsBase() {
    companion object {
        @JvmStatic
        fun throwInvalidNumber(s: String): Nothing {
            throw NumberFormatException("Invalid number format: '$s'")
        }

        @JvmStatic
        public fun String.parseInt(): Int? {
            kotlin.text.a.a(10)
            val start: Int
            val isNegative: Boolean
            val limit: Int

            val length = length
            if (length == 0) return null

            val firstChar = this[0]
            // Only '+' and '-' are accepted below '0', and other low characters return null.
            // Characters above '9' are caught later by the digit check.
            if (firstChar < '0') { // Possible leading "+" or "-"
                if (length == 1) return null

                start = 1
                if (firstChar == '-') {
                    isNegative = true
                    limit = Int.MIN_VALUE
                } else if (firstChar == '+') {
                    isNegative = false
                    limit = -Int.MAX_VALUE
                } else return null
            } else {
                start = 0
                isNegative = false
                limit = -Int.MAX_VALUE
            }

            val limitForMaxRadix = -59652323

            var limitBeforeMul = limitForMaxRadix
            // The value is built as a negative number so that Int.MIN_VALUE, which has no positive
            // Int counterpart, fits. The sign is flipped at the end only for positive input.
            var result = 0

            for (i in start until length) {
                // Character.digit also accepts non-ASCII decimal digits, so full-width or
                // Arabic-Indic numerals parse too.
                val digit = Character.digit(this[i].code, 10)

                if (digit < 0) return null

                // limitBeforeMul starts as a coarse bound and is tightened to limit / 10 the first
                // time result passes it, so multiplying by 10 cannot overflow.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix)
                        limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) return null
                }

                result *= 10
                // For "2147483648", result reaches -214748364, and times 10 gives -2147483640,
                // which is below limit + 8 = -2147483639, so the result is null. For "-2147483648"
                // the limit is -2147483648, so the check passes and -2147483648 is returned.
                if (result < limit + digit)
                    return null
                result -= digit
            }

            return if (isNegative)
                result
            else
                -result
        }

        @JvmStatic
        public fun String.parseLong(): Long? {
            kotlin.text.a.a(10)
            var start: Int
            val isNegative: Boolean
            val limit: Long

            val length = length
            if (length == 0) return null

            val firstChar = this[0]
            if (firstChar < '0') { // Possible leading "+" or "-"
                if (length == 1) return null

                start = 1
                if (firstChar == '-') {
                    isNegative = true
                    limit = Long.MIN_VALUE
                } else if (firstChar == '+') {
                    isNegative = false
                    limit = -Long.MAX_VALUE
                } else return null
            } else {
                start = 0
                isNegative = false
                limit = -Long.MAX_VALUE
            }

            val limitForMaxRadix = -256204778801521550L

            var limitBeforeMul = limitForMaxRadix
            var result = 0L

            // Same algorithm as parseInt with Long bounds; here start also serves as the loop
            // index.
            while (start < length) {
                val digit = Character.digit(this[start].code, 10)

                if (digit < 0) return null

                if (result < limitBeforeMul) {
                    if (limitBeforeMul == limitForMaxRadix)
                        limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) return null
                }

                result *= 10
                if (result < limit + digit)
                    return null
                result -= digit

                start++
            }

            return if (isNegative)
                result
            else
                -result
        }
    }
}
