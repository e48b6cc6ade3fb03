/*
 * Measures a text field's text. measure reuses the cached layout result when the text inputs match
 * and the constraints allow it; otherwise it lays the paragraph out again. A changed result is
 * then stored in the shared state, passed to onLayout and synced to the field layout. Single-line
 * fields also get a minimum height, and the first and last baselines are reported as alignment
 * lines.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import kotlin.math.min

class TextMeasurePolicy(
    private val state: Dp,
    private val onLayout: (Any) -> Unit,
    private val scope: InputState,
    private val layoutDirectionProvider: TextStyleHolder2,
    private val density: Offset,
    private val maxLines: Int
) : LayoutMeasurer {
    override fun intrinsicWidth(
        density: MeasureScope,
        measurables: List<Any>,
        height: Int
    ): Int {
        val layoutState = this.state
        // layoutIntrinsics must run before paragraphIntrinsics is read, or the read below finds
        // null and throws. The width is rounded up to a whole pixel.
        layoutState.state.layoutIntrinsics(density.layoutDirection)
        val layout = layoutState.state.paragraphIntrinsics
        if (layout != null) {
            return SnapshotStateFactory.ceilToInt(layout.maxIntrinsicWidth())
        }
        throw IllegalStateException("layoutIntrinsics must be called first")
    }

    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Any>,
        constraints: Long
    ): LayoutMeasureResult {
        // Read the cached layout result without recording a snapshot read
        val snapshot = SnapshotAccess.currentSnapshot()
        // The try/finally restores the previous read observer even if reading the layout result
        // throws.
        val readObserver = snapshot?.readObserver()
        val nonObservable = SnapshotAccess.enterNonObservable(snapshot)
        val parsedKey = try {
            state.layoutResult()
        } finally {
            SnapshotAccess.restoreNonObservable(snapshot, nonObservable, readObserver)
        }
        val cachedParams = parsedKey?.result
        val textLayout = state.state
        val currentLayoutDirection = measureScope.layoutDirection
        val overflow = textLayout.overflow
        val softWrap = textLayout.softWrap
        val textMaxLines = textLayout.maxLines
        val paramsHolder: TextLayoutResult = run {
            if (cachedParams != null) {
                val paragraph = cachedParams.paragraph
                // Stale fonts always force a fresh layout, even when every input matches.
                if (!paragraph.intrinsics.hasStaleFonts()) {
                    val input = cachedParams.input
                    if (input.text == textLayout.text && input.style.hasSameLayoutAttributes(textLayout.style) && input.placeholders == textLayout.placeholders && input.maxLines == textMaxLines && input.softWrap == softWrap && OverflowMode.equalsValue(input.overflow, overflow) && input.density == textLayout.density && input.layoutDirection == currentLayoutDirection && input.fontResolver == textLayout.fontResolver) {
                        // Reuse the previous layout when the relevant constraints are unchanged
                        val minWidthSize = LayoutBounds.minWidth(constraints)
                        val previousConstraints = input.constraints
                        // The min widths must match. When the text neither soft-wraps nor uses
                        // overflow mode 2, its width does not depend on max width, so the min
                        // width is enough; otherwise the max width and max height must match as
                        // well.
                        if (minWidthSize == LayoutBounds.minWidth(previousConstraints) && (!softWrap && !OverflowMode.equalsValue(overflow, 2) || LayoutBounds.maxWidth(constraints) == LayoutBounds.maxWidth(previousConstraints) && LayoutBounds.maxHeight(constraints) == LayoutBounds.maxHeight(previousConstraints))) {
                            // The reused result gets a new key that records the new constraints
                            // and the current style.
                            val paramsKey = ParamsHolder(
                                input.text,
                                textLayout.style,
                                input.placeholders,
                                input.maxLines,
                                input.softWrap,
                                input.overflow,
                                input.density,
                                input.layoutDirection,
                                input.fontResolver,
                                constraints
                            )
                            // The size is the paragraph's width and height, each rounded up, then
                            // constrained to the new constraints.
                            val newHashCode = BusinessScreens.constrain(constraints, BufferUtilKt.intSize(SnapshotStateFactory.ceilToInt(paragraph.width), SnapshotStateFactory.ceilToInt(paragraph.height)))
                            return@run TextLayoutResult(paramsKey, paragraph, newHashCode)
                        }
                    }
                }
            }
            // Computing the intrinsics first is what makes the paragraphIntrinsics reads below
            // non-null.
            textLayout.layoutIntrinsics(currentLayoutDirection)
            val minWidthSize = LayoutBounds.minWidth(constraints)
            // Width is left unbounded when nothing wraps or cuts it off, or when the constraints
            // themselves have no bounded width.
            var maxWidthSize = if (!softWrap && !OverflowMode.equalsValue(overflow, 2) || !LayoutBounds.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                LayoutBounds.maxWidth(constraints)
            }
            // Without soft wrap, overflow mode 2 limits the layout to one line.
            val adjustedMaxLines = if (!softWrap && OverflowMode.equalsValue(overflow, 2)) 1 else textMaxLines
            // When min and max width differ, the width shrinks to the text's max intrinsic width,
            // clamped between them. Example: min 0, max 500 and intrinsic 320.4 give 321. When min
            // and max width are equal, the width stays fixed.
            if (minWidthSize != maxWidthSize) {
                val currentLayout = textLayout.paragraphIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidthSize = SnapshotStateFactory.ceilToInt(currentLayout.maxIntrinsicWidth()).coerceIn(minWidthSize, maxWidthSize)
            }
            val layoutInfo = textLayout.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            val maxHeightConstraint = LayoutBounds.maxHeight(constraints)
            // min(0, 262142) is always 0, so the minimum width passed on is 0.
            val minWidthBound = min(0, 262142)
            // A bounded width is capped at 262142.
            val safeRequestedWidth = if (maxWidthSize == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidthSize, 262142)
            val heightLimit = BusinessScreens.heightLimitFor(if (safeRequestedWidth == Int.MAX_VALUE) minWidthBound else safeRequestedWidth)
            // The height is capped by the limit for that width, and by the constraint's max height
            // when that is bounded.
            val maxRequestedHeight = if (maxHeightConstraint != Int.MAX_VALUE) min(heightLimit, maxHeightConstraint) else Int.MAX_VALUE
            val finalLayoutResult = CollectBlock(layoutInfo, BusinessScreens.createConstraints(minWidthBound, safeRequestedWidth, min(heightLimit, 0), maxRequestedHeight), adjustedMaxLines, OverflowMode.equalsValue(overflow, 2))
            val newHashCode = BusinessScreens.constrain(constraints, BufferUtilKt.intSize(SnapshotStateFactory.ceilToInt(finalLayoutResult.width), SnapshotStateFactory.ceilToInt(finalLayoutResult.height)))
            val paramsKey = ParamsHolder(
                textLayout.text,
                textLayout.style,
                textLayout.placeholders,
                textLayout.maxLines,
                textLayout.softWrap,
                textLayout.overflow,
                textLayout.density,
                currentLayoutDirection,
                textLayout.fontResolver,
                constraints
            )
            TextLayoutResult(paramsKey, finalLayoutResult, newHashCode)
        }
        // The packed size holds the width in the upper 32 bits and the height in the lower 32.
        // Example: width 200 and height 48 are packed as (200 shl 32) or 48.
        val size = paramsHolder.size
        val layoutWidth = (size shr 32).toInt()
        val layoutHeight = (size and 4294967295L).toInt()
        // State updates, the onLayout callback and the layout sync run only when the result
        // differs from the cached one.
        if (cachedParams != paramsHolder) {
            val previousLayout = parsedKey?.coordinates
            // The previous coordinates are kept alongside the new result.
            state.layoutResultState.value = DrawLayerHolder(paramsHolder, previousLayout)
            state.layoutStale = false
            onLayout(paramsHolder)
            TextFieldLayoutSync.onLayoutChanged(state, scope, layoutDirectionProvider)
        }
        // A single-line field gets a minimum height equal to the bottom of its first line, rounded
        // up; other fields get 0.
        val diff = if (maxLines == 1) {
            SnapshotStateFactory.ceilToInt(paramsHolder.paragraph.lineBottom(0))
        } else {
            0
        }
        val dpSize = density.toDp(diff)
        state.minHeightState.value = NoopPlacement(dpSize)
        // Baselines are rounded to the nearest pixel.
        val firstMap = BaselineLines.first to Math.round(paramsHolder.firstBaseline)
        val secondMap = BaselineLines.last to Math.round(paramsHolder.lastBaseline)
        return measureScope.layout(
            layoutWidth,
            layoutHeight,
            mapOf(firstMap, secondMap),
            LayoutCallbacks.emptyPlacement
        )
    }
}
