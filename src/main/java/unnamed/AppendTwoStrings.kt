package unnamed

/**
 * The two strings appended to the builder, and the builder's text returned, as the data classes'
 * toString build their text (SubscriptionParams's `appendTwoStrings(StringBuilder("…="), value, ")")`).
 */
fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String =
    builder.append(first).append(second).toString()
