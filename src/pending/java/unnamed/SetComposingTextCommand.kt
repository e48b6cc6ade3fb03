/*
 * Applies composing text to an editing buffer, in the manner of an input method's
 * set-composing-text call. The text replaces the current composition if there is one, otherwise
 * the selection, and becomes the new composition when non-empty. The cursor is then placed
 * relative to the inserted text and clamped to the layout length. Equality and hashing use only
 * the text value and newCursorPosition.
 */
package unnamed

class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int,
) : EditCommand {
    val text = TextHolder(text)

    override fun applyTo(buffer: EditingBuffer) {
        val compositionStart = buffer.compositionStart
        // A compositionStart of -1 means there is no active composition.
        if (compositionStart != -1) {
            buffer.replace(
                compositionStart,
                buffer.compositionEnd,
                text.value
            )
            // Empty text removes the replaced span without starting a new composition.
            if (text.value.length > 0) {
                buffer.setComposition(compositionStart, compositionStart + text.value.length)
            }
        } else {
            val selectionStart = buffer.selectionStart
            buffer.replace(
                selectionStart,
                buffer.selectionEnd,
                text.value
            )
            if (text.value.length > 0) {
                buffer.setComposition(selectionStart, selectionStart + text.value.length)
            }
        }

        // -1 when the selection is not collapsed
        var cursorPosition = if (buffer.selectionStart == buffer.selectionEnd) {
            buffer.selectionEnd
        } else {
            -1
        }

        // Positive values count from after the text and others from its start. For example, with
        // the collapsed selection at 10 and text "abc", a value of 1 gives 10, 2 gives 11, and 0
        // gives 7.
        if (newCursorPosition > 0) {
            cursorPosition += newCursorPosition - 1
        } else {
            cursorPosition += newCursorPosition - text.value.length
        }
        // Keeps a negative or overshooting offset inside the buffer, so -5 becomes 0.
        cursorPosition = cursorPosition.coerceIn(0, buffer.layout.length())
        buffer.setSelection(cursorPosition, cursorPosition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        if (text.value != other.text.value) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.value.hashCode()
        // Uses the same two fields as equals, so equal commands hash equally.
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "SetComposingTextCommand(text='${text.value}', newCursorPosition=$newCursorPosition)"
}
