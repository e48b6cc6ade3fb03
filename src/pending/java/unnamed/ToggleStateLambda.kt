/*
 * Reacts to focus changes. Only when the reported focus differs from the stored flag does it
 * update hasFocusState, then start an input session if focused, enabled and not dragging, or end
 * it otherwise. On gaining focus with a layout result, it launches TextSelectionLambda in the
 * given scope; on losing focus, it clears the selection.
 */
package unnamed

import androidx.compose.ui.focus.FocusState

class ToggleStateLambda(
    val pointerContext: PointerContext,
    val enabled: Boolean,
    val isDrag: Boolean,
    val holder: ToggleScope,
    val out: InputState,
    val config: ToggleListener,
    val drawer: TextStyleHolder2,
    val inputDeviceHolder: CollectFlow,
    val coroutineScope: CoroutineScope,
    val myModifier: ToggleHandler
): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val state = it as FocusState
        // Comparing first means a repeated callback with unchanged focus does nothing.
        if (pointerContext.hasFocus() != state.isFocused()) {
            pointerContext.hasFocusState.value = state.isFocused()
            // Being disabled or dragging ends the session even while focused.
            if (pointerContext.hasFocus() && enabled && !isDrag) {
                ComposableLambdaFactory.startInputSession(
                    holder,
                    pointerContext,
                    out,
                    config,
                    drawer
                )
            } else {
                ComposableLambdaFactory.endInputSession(pointerContext)
            }
            if (state.isFocused()) {
                val inputDevice = pointerContext.layoutResult()
                if (inputDevice != null) {
                    CoroutineLauncher.launch(
                        coroutineScope, null,null,
                        TextSelectionLambda(myModifier,
                            out,
                            pointerContext,
                            inputDevice,
                            drawer,
                            null
                        ),3)
                }
            }
            if (!state.isFocused()) {
                inputDeviceHolder.clearSelection(null)
            }
        }
    }
}
