/*
 * Applies a batch of edit operations, in order, to a shared editing buffer, then snapshots the
 * buffer's text, selection and composition into a new InputState kept as lastResult. If any edit
 * throws, it rethrows with a message describing the buffer and listing every edit, keeping the
 * original exception as the cause. editingBuffer must be set before applyEdits is called, and
 * lastResult must also be set for the call to succeed, because both are dereferenced with !!.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/** Applies edits from an EditCommand list to an EditingBuffer and produces an InputState result. */
class EditCommandApplier {

    /**
     * Result of the previous call; its selection direction decides the new selection's direction,
     * and each successful call replaces it.
     */
    var lastResult: InputState? = null
    var editingBuffer: EditingBuffer? = null

    fun applyEdits(edits: List<EditOperation>): InputState {
        // Declared outside the try so that the error report can be given the edit that was in
        // progress when the failure happened.
        var lastEdit: EditOperation? = null
        try {
            for (index in edits.indices) {
                lastEdit = edits[index]
                // Edits applied before a failure stay in the buffer; nothing is rolled back.
                lastEdit.applyTo(editingBuffer!!)
            }
        } catch (ex: Exception) {
            val editsDescription = buildString {
                val length = (editingBuffer!!.text as GapBufferText).length()
                val composition = editingBuffer!!.composition().toString()
                val buffer = editingBuffer!!
                append(
                    "Error while applying EditCommand batch to buffer (length=" + length +
                        ", composition=" + composition +
                        ", selection=" + TextRange.format(BottomSheetComponents.packRange(buffer.selectionStart, buffer.selectionEnd)) +
                        "):"
                )
                append('\n')
                // Each edit goes on its own line, formatted by ErrorDetailFormatter, which also
                // receives the last attempted edit and this applier.
                @Suppress("UNCHECKED_CAST")
                edits.joinTo(
                    buffer = this,
                    separator = "\n",
                    transform = ErrorDetailFormatter(12, lastEdit, this@EditCommandApplier) as (EditOperation) -> CharSequence
                )
            }
            throw RuntimeException(editsDescription, ex)
        }

        val builder = AnnotatedString(6, (editingBuffer!!.text as GapBufferText).toString(), null)
        val selectionValue = BottomSheetComponents.packRange(editingBuffer!!.selectionStart, editingBuffer!!.selectionEnd)
        // A reversed previous selection keeps its direction in the new result.
        val selection = if (!TextRange.isReversed(lastResult!!.selection)) {
            selectionValue
        } else {
            // Example: a forward range 2..5 becomes start 5, end 2, so the start and end swap.
            BottomSheetComponents.packRange(TextRange.max(selectionValue), TextRange.min(selectionValue))
        }

        val composition = editingBuffer!!.composition()

        // Stored so that the next call can read this selection's direction.
        lastResult = InputState(builder, selection, composition)
        return lastResult!!
    }
}
