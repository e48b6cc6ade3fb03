/*
 * Captures a callback, styling values and composable slots, then, when invoked as a composable,
 * forwards all thirteen in fixed order to renderTextField.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

class TextFieldLambda(
    private val callback: () -> Unit,
    private val modifier: Modifier,
    private val actionSource: SheetState,
    private val striped: Float,
    private val items: ColorPaletteHolder,
    private val label: Long,
    private val trailingIcon: Long,
    private val prefix: Float,
    private val suffix: Long,
    private val content: @Composable () -> Unit,
    private val shape: @Composable () -> Unit,
    private val keyboardOptions: CursorSpec,
    private val special: ComposableLambda
) {
    @Composable
    operator fun invoke() {
        // Order matters here: label, trailingIcon and suffix are all Long, and striped and prefix
        // are both Float, so swapped positions would still compile.
        renderTextField(
            callback,
            modifier,
            actionSource,
            striped,
            items,
            label,
            trailingIcon,
            prefix,
            suffix,
            content,
            shape,
            keyboardOptions,
            special
        )
    }
}
