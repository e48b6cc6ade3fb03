/*
 * Computes a rectangle for the selection start handle and stores it in the handle state. The
 * selection start becomes a transformed offset, and the cursor rectangle at that offset is taken.
 * The top-left corner of that rectangle goes through offsetMapping.mapOffset and is packed back
 * with the rectangle's width and height.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping

object SelectionHandleUpdater {
    fun updateSelectionHandle(
        textFieldSelectionState: InputState,
        textLayoutState: TextLayoutParams,
        transformedText: ValueWrapper2,
        offsetMapping: OffsetMapping,
        selectionHandleInfoKeeper: SelectionHandleState,
        showSelectionHandleStart: Boolean,
        density: TextStyleHolder2
    ) {
        // When the start handle is hidden, nothing is computed and the previously stored bounds
        // remain.
        if (!showSelectionHandleStart) return
        
        val selection = density.toTransformed(PackedRange.start(textFieldSelectionState.selection))
        
        // At the end of the text, the rectangle of the previous offset is used; for example,
        // length 5 and selection 5 gives cursorRect(4). Only selection 0 on empty text reaches the
        // else branch, which builds a box 1 wide and one measured line tall.
        val firstBaseline = when {
            selection < transformedText.layoutInput.annotatedText.text.length -> transformedText.cursorRect(selection)
            selection != 0 -> {
                val offset = selection - 1
                transformedText.cursorRect(offset)
            }
            else -> {
                val layoutData = textLayoutState.layoutDensity
                val fontMetrics = textLayoutState.fontResolver
                val fontThickness = TextMeasureHelper.measureSize(
                    textLayoutState.textStyle, 
                    layoutData, 
                    fontMetrics
                )
                // Low 32 bits of the packed size hold the line height
                Rect(
                    0f,
                    0f,
                    1f,
                    (fontThickness and 0xffffffffL).toInt().toFloat()
                )
            }
        }
        
        val leftPosition = offsetMapping.mapOffset(
            GeometryUtils.offset(firstBaseline.left, firstBaseline.top)
        )
        
        val leftX = Offset.x(leftPosition)
        val leftY = Offset.y(leftPosition)
        val bounds = GeometryUtils.offset(leftX, leftY)
        val directionAndOffset = TripScreenComponents.packTwoFloats(
            firstBaseline.width(), 
            firstBaseline.height()
        )
        
        val selectionHandleInfo = 
            FontFamilyResolver2.toRect(bounds, directionAndOffset)
        
        // The bounds are written only while this keeper is the owner's active handle; otherwise
        // the computed rectangle is discarded.
        if (selectionHandleInfoKeeper.owner.activeHandle.get() != selectionHandleInfoKeeper) {
            return
        }
        
        selectionHandleInfoKeeper.handleBounds.update(selectionHandleInfo)
    }
}
