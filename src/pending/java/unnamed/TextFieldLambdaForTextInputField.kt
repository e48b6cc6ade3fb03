/*
 * Holds the eleven arguments of one TextInputField call and, acting as a (Composer, Int) function,
 * repeats that call with whatever composer it is handed.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restart lambda that re-invokes TextInputField with the same captured arguments when Compose
 * recomposes this scope.
 */
class TextFieldLambda(
    private val modifier: Modifier,
    private val onValueChange: (String) -> Unit,
    private val onDone: (String) -> Unit,
    private val style: Int,
    private val placeholder: String,
    private val text: Int,
    private val maxLines: Long,
    private val lineHeight: Float,
    private val fontSize: String,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument goes unused; changed gets its lowest bit set before
        // updateChangedFlags, while changed1 passes through exactly as captured.
        TextInputField(
            modifier,
            onValueChange,
            onDone,
            style,
            placeholder,
            text,
            maxLines,
            lineHeight,
            fontSize,
            composer,
            updateChangedFlags(changed or 1),
            changed1,
        )
    }
}
