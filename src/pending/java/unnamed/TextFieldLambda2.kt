/*
 * Callable that draws InputField again from the arguments it captured, taking only the Composer
 * from its caller. Each invoke repeats the same call, so the field's text, line limits and
 * callbacks stay those given at construction.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextFieldLambda2(
    private val modifier: Modifier,
    private val onValueChange: (Any?) -> Unit,
    private val fieldState: InputFieldState,
    private val text: String,
    private val minLines: Int,
    private val maxLines: Int,
    private val onClick: () -> Unit,
    private val onTrailingIconClick: () -> Unit,
    private val fieldStyle: InputFieldStyle,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    // Recomposes the input field with the same arguments.
    override fun invoke(composer: Composer, changed: Int) {
        // The caller's changed value is not used; the stored changedFlags, with their lowest bit
        // set, go through updateChangedFlags, and defaultFlags pass unchanged.
        InputField(
            modifier,
            onValueChange,
            fieldState,
            text,
            minLines,
            maxLines,
            onClick,
            onTrailingIconClick,
            fieldStyle,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
