/*
 * Lays out text content with a TextMeasurePolicy built from the pointer, input, style and line
 * limit. It then draws the selection and, in cursor mode, a cursor over it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
internal fun ListItemContentLambda(
    collect: CollectFlow,
    pointer: PointerContext,
    enabled: Boolean,
    selectable: Boolean,
    onClick: (Any?) -> Unit,
    input: InputState,
    style: TextStyleHolder2,
    density: Density,
    maxLines: Int,
) {
    val measurePolicy = TextMeasurePolicy(pointer, onClick, input, style, density, maxLines)
    Layout(modifier = Modifier, measurePolicy = measurePolicy)

    var selectionVisible = true
    val mode = pointer.handleMode()
    // The selection shows only with a handle mode other than None, attached coordinates and
    // enabled input.
    if (mode != HandleMode.None && pointer.coordinates() != null) {
        val mp = pointer.coordinates()!!
        selectionVisible = mp.isAttached() && enabled
    } else {
        selectionVisible = false
    }
    drawSelection(collect, selectionVisible)

    val mode2 = pointer.handleMode()
    // The handle mode is read again; the cursor also needs enabled, non-selectable content.
    if (mode2 == HandleMode.Cursor && !selectable && enabled) {
        drawCursor(collect)
    }
}
