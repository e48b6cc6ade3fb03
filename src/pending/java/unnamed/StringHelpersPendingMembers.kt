package unnamed

/*
 * The members of StringHelpers that wait, moved here unchanged as extensions of the holder (callers keep
 * `StringHelpers.x(...)`): rememberHolder builds a `ValuesHolder` with no arguments and hands it to the
 * composer, and appendAndRaise throws through `TransactionComposables.raiseError(message)`; no file holds
 * either, and no file calls these two members to show what they are.
 */

/**
 * The holder is handed to the composer before it is returned.
 */
fun StringHelpers.rememberHolder(composer: Composer): ValuesHolder = ValuesHolder().also { composer.updateRememberedValue(it) }

/**
 * The throw after raiseError is reached only if raiseError returns.
 */
fun StringHelpers.appendAndRaise(builder: StringBuilder, value: Int, first: String, second: String, third: String): Nothing {
    builder.append(value)
    builder.append(first)
    builder.append(second)
    builder.append(third)
    TransactionComposables.raiseError(builder.toString())
    throw NullPointerException()
}
