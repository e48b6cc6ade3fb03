/*
 * Captures every argument that TabbedContent needs and replays them when invoked from composition.
 * Each callback, state and flag is passed in the same order it was given, so this object acts as a
 * stored, re-callable call site.
 */
package unnamed

import androidx.compose.ui.Modifier

class ForwardingComposable(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val onFirstChange: (Any?) -> Unit,
    private val onSecondChange: (Any?) -> Unit,
    private val onThirdChange: (Any?) -> Unit,
    private val onFourthChange: (Any?) -> Unit,
    private val onFifthChange: (Any?) -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val colors: RegisterState2,
    private val firstState: FormState,
    private val secondState: FormState,
    private val enabled: Boolean,
    private val onSixthChange: (Any?) -> Unit,
    private val content: (Any?, Any?) -> Unit,
    private val onContentChange: (Any?) -> Unit,
    private val formState: FormState,
    private val changed: Int
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // The argument order must match TabbedContent's parameters exactly. Several callbacks
        // share the (Any?) -> Unit type, so swapping two of them would still compile but would
        // route events to the wrong handler.
        TabbedContent(
            modifier,
            onClick,
            onFirstChange,
            onSecondChange,
            onThirdChange,
            onFourthChange,
            onFifthChange,
            onSecondaryClick,
            colors,
            firstState,
            secondState,
            enabled,
            onSixthChange,
            content,
            onContentChange,
            formState
        )
    }
}
