package unnamed

object ParenthesizedMatcher {

    /**
     * Checks whether [current] equals [s], or is [s] wrapped in one balanced outer pair of parentheses.
     *
     * These return true:
     * - "((x - y))" for "(x - y)"
     * - "(x - y)" for "(x - y)"
     *
     * These return false:
     * - "x - y" for "(x - y)"
     * - "((x) - y)" for "(x - y)"
     */
    fun matchesParenthesized(current: String, s: String?): Boolean {
        if (current == s) return true
        if (current.isEmpty()) return false

        // Balance is counted as a running total, so "(a)(b)" fails: the first pair closes before
        // the last character.
        var opens = 0
        var closes = 0
        for (i in current.indices) {
            // must start with an opening parenthesis
            if (i == 0 && current[i] != '(') return false
            if (current[i] == '(') {
                opens++
            } else if (current[i] == ')') {
                closes++

                if (closes == opens) {
                    // The first return to balance must land on the final character, otherwise the
                    // outer pair does not wrap the whole string.
                    if (i != current.length - 1) return false // ensure no extra chars after the outer closing parenthesis
                }
            }
        }

        if (opens == closes) {
            // Only one pair is removed per call, and "((x - y))" still matches "(x - y)" because
            // the inner text equals s after trimming.
            val inner =
                current.substring(1, current.length - 1) // strip only one outer parenthesis;
            return inner.trim() == s
        }

        return false
    }
}
