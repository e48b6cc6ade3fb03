package unnamed

/**
 * Covers code points below 0x5D, which is past the backslash (0x5C); every higher char needs no
 * escape.
 */
private val escapeTable = Array(0x5D) { i ->
    when (i) {
        '\\'.code -> "\\\\"
        '\"'.code -> "\\\""
        0x0A -> "\\n"
        0x0D -> "\\r"
        0x09 -> "\\t"
        0x08 -> "\\b"
        0x0C -> "\\f"
        in 0x00..0x1F -> "\\u" + (i shr 12).hexDigit() + (i shr 8).hexDigit() + (i shr 4).hexDigit() + i.hexDigit()
        else -> null
    }
}

// Escape marker per char: 1 for a \u escape, otherwise the character written after the backslash
val escapeFlags = ByteArray(0x5D) { i ->
    when (i) {
        '\\'.code, '\"'.code -> i.toByte()
        0x0A -> 'n'.code.toByte()
        0x0D -> 'r'.code.toByte()
        0x09 -> 't'.code.toByte()
        0x08 -> 'b'.code.toByte()
        0x0C -> 'f'.code.toByte()
        in 0x00..0x1F -> 0x01.toByte()   // needs a \u escape
        else -> 0x00.toByte()
    }
}

/**
 * Append [value]'s JSON string representation (including surrounding quotes) to [out].
 *
 * Only escapes when necessary - otherwise appends the original string as-is.
 */
internal fun appendEscaped(out: StringBuilder, value: String) {
    out.append('"')
    var startIdx = 0
    var i = 0
    val len = value.length
    while (i < len) {
        val c = value[i]
        // Fast path - no escape sequence for this char
        if (c.code >= escapeTable.size || escapeTable[c.code] == null) {
            i++
            continue
        }
        // Need to escape current char
        out.append(value, startIdx, i)
        out.append(escapeTable[c.code])
        startIdx = i + 1
        i++
    }
    // Tail segment (or entire string when no escapes found)
    if (startIdx != 0) {
        out.append(value, startIdx, len)
    } else {
        out.append(value)
    }
    out.append('"')
}

// Helper to convert the low four bits to a lowercase hex char
private fun Int.hexDigit(): Char = (this and 0xf).let { if (it < 10) '0' + it else 'a' + (it - 10) }
