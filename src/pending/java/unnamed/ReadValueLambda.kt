package unnamed

/**
 * Builds the deep-recursive reader that turns the next token of the reader's lexer into an element.
 */
fun readValueLambda(reader: ValueReader): DeepRecursiveFunction<Unit, WireElement> =
    DeepRecursiveFunction { _ ->
        val lexer = reader.lexer as TokenLexer
        // dispatch on the kind of the next token
        when (lexer.peekNextToken()) {
            // Token kinds 1 and 0 both read a primitive value; the flag passed differs between
            // them.
            1.toByte() -> reader.readValue(true)
            0.toByte() -> reader.readValue(false)
            // Objects and arrays recurse through the deep-recursive function, so deep nesting does
            // not overflow the thread stack.
            6.toByte() -> with(reader) { readObject() }
            8.toByte() -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
