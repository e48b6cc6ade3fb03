/*
 * Builds a CursorAnchorInfo from the stored text value, layout, offset mapping and clip and bounds
 * rects, then sends it to the input method manager, doing nothing while the manager is inactive
 * for the host view. The matrix takes local text coordinates to screen space, shifted by the
 * bounds origin. Insertion marker, composing-character bounds, editor bounds and visible line
 * bounds are each added only when their include flag is set; the last two also need SDK 33 and 34.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.layout.LayoutCoordinates

class CursorAnchorInfoUpdater(
    val coordinatesHolder: LayoutStateHolder,
    val inputHost: InputMethodHost
) {
    var isMonitoring = false
    var needsUpdate = false
    var includeInsertionMarker = false
    var includeCharacterBounds = false
    var includeEditorBounds = false
    var includeVisibleLines = false
    /**
     * These five must all be set before updateAnchorInfo runs, which dereferences them with !! and
     * throws otherwise.
     */
    var textFieldValue: EditingValue? = null
    var textLayoutResult: TextLayoutInfo? = null
    var offsetMapping: OffsetTranslator? = null
    var clipRect: TextRect? = null
    var boundsRect: TextRect? = null
    val lock = Any()
    /**
     * One builder is reused across updates and reset at the start of each one.
     */
    val anchorInfoBuilder = CursorAnchorInfo.Builder()
    val transformMatrix: FloatArray = createMatrix()
    val matrix = Matrix()

    fun updateAnchorInfo() {
        val host = inputHost
        val manager = host.inputMethodManager()
        val view = host.view as View
        // Returning here leaves needsUpdate unchanged.
        if (!manager.isActive(view)) {
            return
        }

        val transformMatrix = this.transformMatrix
        // With null or detached coordinates the screen transform is skipped, and the matrix only
        // gets the bounds translation below.
        resetMatrix(transformMatrix)
        (coordinatesHolder.node.layoutCoordinatesState.value as LayoutCoordinates?)
            ?.takeIf { it.isAttached() }
            ?.transformToScreen(transformMatrix)

        // Translates by minus the bounds' top-left corner, e.g. left 10 and top 20 give a
        // translation of (-10, -20).
        val translateLeft = -boundsRect!!.left
        translateMatrix(translateLeft, -boundsRect!!.top, 0.0f, transformMatrix)
        val matrix = this.matrix
        copyToAndroidMatrix(matrix, transformMatrix)

        val value = textFieldValue!!
        val mapping = offsetMapping!!
        val layout = textLayoutResult!!
        val clip = clipRect!!
        val bounds = boundsRect!!
        val insertionMarker = includeInsertionMarker
        val characterBounds = includeCharacterBounds
        val editorBounds = includeEditorBounds
        val visibleLines = includeVisibleLines

        val builder = anchorInfoBuilder
        builder.reset()
        builder.setMatrix(matrix)
        val selection = value.selection
        val selectionStart = TextSpan.start(selection)
        builder.setSelectionRange(selectionStart, TextSpan.end(selection))

        // A negative selection start skips the insertion marker entirely.
        if (insertionMarker && selectionStart >= 0) {
            val transformedOffset = mapping.originalToTransformed(selectionStart)
            val cursor = layout.getCursorRect(transformedOffset)
            // Layout width comes from the high 32 bits of the packed size; the cursor x is clamped
            // into it, so a left of 305 with width 300 becomes 300.
            val width = (layout.size shr 32).toInt().toFloat()
            val x = cursor.left.coerceIn(0.0f, width)
            val topVisible = containsPoint(clip, x, cursor.top)
            val bottomVisible = containsPoint(clip, x, cursor.bottom)
            val rtl = layout.getBidiRunDirection(transformedOffset) == ResolvedDirection.Rtl
            // Both ends in the clip gives visible only, one end gives visible and invisible, and
            // neither gives invisible only.
            var flags = if (!topVisible && !bottomVisible) 0 else CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
            if (!topVisible || !bottomVisible) {
                flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
            }
            if (rtl) {
                flags = flags or CursorAnchorInfo.FLAG_IS_RTL
            }
            // The cursor bottom is passed both as baseline and as line bottom.
            builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags)
        }

        if (characterBounds) {
            val composition = value.composition
            // Without a composition, start and end are -1, and an empty composition (start equal
            // to end) also fails the check below, so no character bounds are added.
            var index = if (composition != null) TextSpan.start(composition.packedValue) else -1
            val compositionEnd = if (composition != null) TextSpan.end(composition.packedValue) else -1
            if (index >= 0 && index < compositionEnd) {
                builder.setComposingText(index, value.annotatedText.text.subSequence(index, compositionEnd))
                val startTransformed = mapping.originalToTransformed(index)
                val endTransformed = mapping.originalToTransformed(compositionEnd)
                // Four floats (left, top, right, bottom) per transformed character
                val boxes = FloatArray((endTransformed - startTransformed) * 4)
                layout.paragraphs.fillBoundingBoxes(packTextRange(startTransformed, endTransformed), boxes)
                while (index < compositionEnd) {
                    val offset = mapping.originalToTransformed(index)
                    // Boxes are indexed by transformed offset relative to the range start: start 5
                    // and offset 7 give base 8.
                    val base = (offset - startTransformed) * 4
                    val left = boxes[base]
                    val top = boxes[base + 1]
                    val right = boxes[base + 2]
                    val bottom = boxes[base + 3]
                    // Visible means the box overlaps the clip; the comparisons are strict, so a
                    // box only touching a clip edge counts as not visible.
                    var flags = if (!(clip.right <= left) && !(right <= clip.left) &&
                        !(clip.bottom <= top) && !(bottom <= clip.top)
                    ) {
                        CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                    } else {
                        0
                    }
                    // Invisible is set when either the top-left or the bottom-right corner falls
                    // outside the clip.
                    if (!containsPoint(clip, left, top) || !containsPoint(clip, right, bottom)) {
                        flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                    }
                    if (layout.getBidiRunDirection(offset) == ResolvedDirection.Rtl) {
                        flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                    }
                    // Bounds are reported at the original index, while the box lookup used the
                    // transformed offset.
                    builder.addCharacterBounds(index, left, top, right, bottom, flags)
                    index++
                }
            }
        }

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33 && editorBounds) {
            CursorAnchorInfoApi33.setEditorBounds(builder, bounds)
        }
        if (sdk >= 34 && visibleLines) {
            CursorAnchorInfoApi34.addVisibleLineBounds(builder, layout, clip)
        }
        val info = builder.build()
        host.inputMethodManager().updateCursorAnchorInfo(view, info)
        // Cleared only after the info is actually sent.
        needsUpdate = false
    }
}
