/*
 * Finds the rectangle at the end of the current selection and asks toggleHandler to reveal it. The
 * selection end passes through offsetMapper and is then turned into cursor bounds from the text
 * layout.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

fun TextSelectionLambda(
    toggleHandler: ToggleHandler,
    imageSize: InputState,
    gestureScope: PointerContext,
    observerBinder: ChatTarget,
    offsetMapper: TextStyleHolder2
): suspend CoroutineScope.() -> Unit = {
    val inflatedListingsViewWrapper: ListingsView = gestureScope.view
    val textLayoutResult = observerBinder.layout
    val unscaledSize = RangeHelper.end(imageSize.selection)
    val offset = offsetMapper.mapOffset(unscaledSize)

    val continuationState: Rect

    if (offset < textLayoutResult.input.text.content.length) {
        continuationState = textLayoutResult.cursorBounds(offset)
    } else if (offset != 0) {
        // Past the end of non-empty text, the cursor of the last character is used; with 5
        // characters and offset 5, that is cursorBounds(4).
        continuationState = textLayoutResult.cursorBounds(offset - 1)
    } else {
        // Empty text: use a thin rectangle as tall as the default text line
        val scopeHolder = inflatedListingsViewWrapper.scopeHolder
        val inflatedListingsAdapter: ListingsAdapter = inflatedListingsViewWrapper.adapter
        val inflatedTTSserviceCallback = TextMeasureHelper.measure(inflatedListingsViewWrapper.style, scopeHolder, inflatedListingsAdapter)
        // The low 32 bits of the measured value become the rectangle's height.
        continuationState = Rect(0.0f, 0.0f, 1.0f, (inflatedTTSserviceCallback and 0xFFFFFFFFL).toInt().toFloat())
    }

    toggleHandler.reveal(continuationState)
}
