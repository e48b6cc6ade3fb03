/*
 * Stacks the paragraphs of intrinsics.paragraphInfos vertically under one Constraints and answers
 * geometry queries over the combined text. The constructor lays out each paragraph with the full
 * width, the height still free and the lines still allowed. For each paragraph it records the
 * character range, global line range and vertical span in lineInfos. Queries pick the entry for a
 * line or y coordinate, subtract its top and startLine to work in paragraph-local terms, and then
 * add them back.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextDecoration
import kotlin.jvm.internal.Ref

class MultiParagraphLayout(
    val intrinsics: FlowBuilders,
    constraints: Long,
    val maxLines: Int,
    ellipsis: Boolean
) {
    val height: Float
    val lineCount: Int
    /**
     * True when layout stopped with paragraphs left, either because one overflowed its line budget
     * or because the line count reached maxLines exactly before the last paragraph.
     */
    val didExceedMaxLines: Boolean
    val lineInfos: ArrayList<LineInfo>
    val width: Float
    /**
     * One entry per intrinsics placeholder, null where a paragraph gave none or was not laid out.
     */
    val placeholderRects: ArrayList<Any?>

    init {
        // Only maximum sizes are honoured; any nonzero minimum is rejected.
        if (Constraints.minWidth(constraints) != 0 || Constraints.minHeight(constraints) != 0) {
            throw IllegalArgumentException("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.")
        }
        val allLineInfos = ArrayList<LineInfo>()
        var currentHeight = 0.0f
        var currentMaxLines = 0
        var walkedAllParagraphs = false
        val paragraphInfos = intrinsics.paragraphInfos
        var i = 0
        val iSize = paragraphInfos.size
        while (i < iSize) {
            val wr = paragraphInfos[i]
            val a1 = wr.intrinsics
            val maxWidth = Constraints.maxWidth(constraints)
            val maxHeight: Int
            // Each paragraph gets the height left after taking the ceiling of what is used,
            // clamped at 0; maxHeight 100 after 40.2 used leaves 100 - 41 = 59.
            if (Constraints.hasBoundedHeight(constraints)) {
                val availableHeight =
                    Constraints.maxHeight(constraints) - Math.ceil(currentHeight.toDouble()).toFloat().toInt()
                maxHeight = if (availableHeight < 0) 0 else availableHeight
            } else {
                maxHeight = Constraints.maxHeight(constraints)
            }
            // Lines still allowed; maxLines 5 with 3 already used leaves 2 for this paragraph.
            val localMax = maxLines - currentMaxLines
            val constraints1 = createDefaultConstraints(maxWidth, maxHeight, 5)
            val co1 = ParagraphLayout(a1, localMax, ellipsis, constraints1)
            val nextHeight = currentHeight + co1.height()
            val d = co1.textLayout
            val nextMax = currentMaxLines + d.lineCount
            allLineInfos.add(
                LineInfo(
                    paragraph = co1,
                    startIndex = wr.startIndex,
                    endIndex = wr.endIndex,
                    startLine = currentMaxLines,
                    endLine = nextMax,
                    top = currentHeight,
                    bottom = nextHeight
                )
            )
            currentHeight = nextHeight
            currentMaxLines = nextMax
            // With maxLines 4 and paragraphs of 2, 2 and 1 lines, the second paragraph reaches 4
            // with a paragraph left, so layout stops and didExceedMaxLines is true; had the second
            // been the last, the flag stays false.
            if (d.didExceedMaxLines || nextMax == maxLines && (i != lastIndex(intrinsics.paragraphInfos))) {
                walkedAllParagraphs = true
                break
            }
            i++
        }
        height = currentHeight
        lineCount = currentMaxLines
        didExceedMaxLines = walkedAllParagraphs
        lineInfos = allLineInfos
        val finalResult: ArrayList<Any?>
        // Width is the constraint's maxWidth, not the width of the widest paragraph.
        width = Constraints.maxWidth(constraints).toFloat()
        val lineInfos3 = ArrayList<Any?>(lineInfos.size)
        var p = 0
        val plSize = lineInfos.size
        while (p < plSize) {
            val lineInfo = lineInfos[p]
            val paragraph = lineInfo.paragraph
            val placeholders = paragraph.placeholders
            val owner = ArrayList<Any?>(placeholders.size)
            var index = 0
            val pSize = placeholders.size
            while (index < pSize) {
                val placeholder = placeholders[index]
                // Moves paragraph-local rectangles down by the paragraph's top; null entries stay
                // null.
                val el = placeholder?.let {
                    it.translate(GeometryUtils.create(0.0f, lineInfo.top))
                }
                owner.add(el)
                index++
            }
            lineInfos3.addAll(owner)
            p++
        }
        finalResult = lineInfos3

        // Pads with nulls to one entry per placeholder when layout stopped early; for example, 5
        // placeholders and 3 rectangles gain 2 nulls.
        val outerResult = if (finalResult.size < intrinsics.placeholders.size) {
            val fillCount = intrinsics.placeholders.size - finalResult.size
            val fillerList = ArrayList<Any?>(fillCount)
            var f = 0
            while (f < fillCount) {
                fillerList.add(null)
                f++
            }
            ListUtils2.plus(finalResult, fillerList)
        } else {
            finalResult
        }
        placeholderRects = outerResult
    }

    companion object {
        @JvmStatic
        fun paintColor(
            layout: MultiParagraphLayout,
            canvas: Canvas,
            color: Long,
            shadow: Shadow?,
            decoration: TextDecoration?,
            drawStyle: DrawStyle?
        ) {
            // Each paragraph paints at the current origin, and then the canvas moves down by its
            // height; restore undoes these moves for the caller.
            canvas.save()
            val infos = layout.lineInfos
            var i = 0
            val size = infos.size
            while (i < size) {
                val info = infos[i]
                info.paragraph.paint(canvas, color, shadow, decoration, drawStyle, 3)
                canvas.translate(0.0f, info.paragraph.height())
                i++
            }
            canvas.restore()
        }

        @JvmStatic
        fun paintBrush(
            layout: MultiParagraphLayout,
            canvas: Canvas,
            brush: Brush?,
            alpha: Float,
            shadow: Shadow?,
            decoration: TextDecoration?,
            drawStyle: DrawStyle?
        ) {
            canvas.save()
            val infos = layout.lineInfos
            if (infos.size <= 1) {
                drawParagraphs(layout, canvas, brush, alpha, shadow, decoration, drawStyle, 3)
            } else if (brush is SolidColor) {
                drawParagraphs(layout, canvas, brush, alpha, shadow, decoration, drawStyle, 3)
            } else if (brush is ShaderBrushSpec) {
                // Only a ShaderBrushSpec reaches this branch; other non-solid brushes with several
                // paragraphs draw nothing. The shader is sized to the whole block, summed heights
                // by widest width, so one gradient spans all paragraphs.
                var totalWidth = 0.0f
                var totalHeight = 0.0f
                var i = 0
                val size = infos.size
                while (i < size) {
                    val info = infos[i]
                    totalHeight += info.paragraph.height()
                    totalWidth = Math.max(totalWidth, info.paragraph.width())
                    i++
                }
                val shader: Shader = brush.createShader(sizeOf(totalWidth, totalHeight))
                val matrix = Matrix()
                shader.getLocalMatrix(matrix)
                var j = 0
                val size1 = infos.size
                while (j < size1) {
                    val info = infos[j]
                    info.paragraph.paintBrush(canvas, ShaderHolderBrush(shader), alpha, shadow, decoration, drawStyle, 3)
                    val paragraph = info.paragraph
                    canvas.translate(0.0f, paragraph.height())
                    // Shift the shader back so it stays continuous across paragraphs.
                    matrix.setTranslate(0.0f, -paragraph.height())
                    shader.setLocalMatrix(matrix)
                    j++
                }
            }
            canvas.restore()
        }
    }

    /**
     * The range needs a start in [0, length) and an end in [0, length]. BoundingBoxCollector
     * writes into fs for each paragraph that forEachLineInRange visits, sharing the IntRef and
     * FloatRef across visits.
     */
    fun getBoundingBoxes(l: Long, fs: FloatArray) {
        checkOffset(TextRange.start(l))
        checkOffsetInclusive(TextRange.end(l))
        val ref = Ref.IntRef()
        ref.element = 0
        val ref1 = Ref.FloatRef()
        forEachLineInRange(lineInfos, l, BoundingBoxCollector(l, fs, ref, ref1))
    }

    fun getLineTop(li: Int): Float {
        checkLineIndex(li)
        val i = lineForOffset(li, lineInfos)
        val vr = lineInfos[i]
        val a2 = vr.paragraph
        var li = li
        li -= vr.startLine
        return a2.textLayout.getLineTop(li) + vr.top
    }

    /**
     * Returns a global line index. An empty paragraph answers its startLine. Otherwise, f minus
     * the paragraph's top, truncated and then shifted by the text layout's top, picks a local
     * line; for example, f 45.7 with top 30 gives 15 before that shift.
     */
    fun getOffsetForVertical(f: Float): Int {
        var i = lineForVertical(lineInfos, f)
        val vr = lineInfos[i]
        if (vr.endIndex - vr.startIndex == 0) {
            i = vr.startLine
        } else {
            i = vr.startLine
            val f1 = f - vr.top
            val d = vr.paragraph.textLayout
            val y = f1.toInt() - d.top
            val layout = d.layout!!
            i += layout.getLineForVertical(y)
        }
        return i
    }

    /**
     * Mirrors getLineTop, but uses the local line's bottom.
     */
    fun getLineBottom(li: Int): Float {
        checkLineIndex(li)
        val i = lineForOffset(li, lineInfos)
        val vr = lineInfos[i]
        val a2 = vr.paragraph
        var li = li
        li -= vr.startLine
        return a2.textLayout.getLineBottom(li) + vr.top
    }

    /**
     * Returns a global character offset. An empty paragraph answers its startIndex; otherwise y
     * picks the local line, x picks the offset on that line, and startIndex is added.
     */
    fun getOffsetForPosition(l: Long): Int {
        val idx = lineForVertical(lineInfos, Offset.y(l))
        val vr = lineInfos[idx]
        val i: Int
        val blank = vr.endIndex - vr.startIndex == 0
        val lineIdx: Int
        if (blank) {
            lineIdx = vr.startIndex
        } else {
            val p = GeometryUtils.create(
                Offset.x(l), Offset.y(l) - vr.top
            )
            val a2 = vr.paragraph
            val y = Offset.y(p).toInt()
            val d = a2.textLayout
            val localY = y - d.top
            val layout = d.layout!!
            val line = layout.getLineForVertical(localY)
            val x = Offset.x(p)
            val charOffset = d.getOffsetForHorizontal(line, x)
            lineIdx = charOffset + vr.startIndex
        }
        i = lineIdx
        return i
    }

    /**
     * If the rectangle ends within the paragraph found at sv.start, or that paragraph is the last
     * one, only it is queried, with the rectangle shifted into its local coordinates.
     */
    fun getPathForRange(sv: Rect, i: Int, jj: ConverterAdapter): Long {
        val startIdx = lineForVertical(lineInfos, sv.start)
        val endIdx: Int
        val bottom = lineInfos[startIdx].bottom

        endIdx = lineForVertical(lineInfos, sv.bottom)
        val b = TextRange.Unspecified
        if (!((bottom >= sv.bottom) || (startIdx == lastIndex(lineInfos)))) {
            var allEndpoints = TextRange.Unspecified
            var startI = startIdx
            val i2 = endIdx
            val i3 = i
            val jj3 = jj
            // Scans forward for the first paragraph giving a range other than
            // TextRange.Unspecified; if none does, the method returns Unspecified.
            while (allEndpoints == TextRange.Unspecified) {
                if (startI > i2) {
                    break
                }
                val vr = lineInfos[startI]
                val a2 = vr.paragraph
                val v1 = vr.top
                val listingsState = sv.translate(GeometryUtils.create(0.0f, -v1.toFloat()))
                val path = a2.getPath(listingsState, i3, jj3)
                val p3 = vr.paint(path, true)
                allEndpoints = p3
                startI++
            }

            if (allEndpoints == b) {
                return b
            }
            var endEndpoints = TextRange.Unspecified
            var startI2 = endIdx
            val i1 = i
            // Then scans backward from the paragraph at sv.bottom.
            while (endEndpoints == b) {
                if (startI > startI2) {
                    break
                }
                val vr = lineInfos[startI2]
                val a2 = vr.paragraph
                val v1 = vr.top
                val listingsState = sv.translate(GeometryUtils.create(0.0f, -v1.toFloat()))
                val path = a2.getPath(listingsState, i1, jj)
                val p3 = vr.paint(path, true)
                endEndpoints = p3
                startI2--
            }

            return if (endEndpoints == b) {
                allEndpoints
            } else {
                // Joins the forward result's start, held in its upper 32 bits, with the backward
                // result's end, held in its lower 32 bits; for example, ranges 10 to 14 and 40 to
                // 52 give 10 to 52.
                val packed = BusinessScreens.packRange((allEndpoints shr 32).toInt(), (0xffffffffL and endEndpoints).toInt())
                packed
            }
        } else {
            val vr = lineInfos[startIdx]
            val a = vr.paragraph
            val vC = vr.top
            val state = sv.translate(GeometryUtils.create(0.0f, -vC.toFloat()))
            val act = a.getPath(state, i, jj)
            return vr.paint(act, true)
        }
    }

    /**
     * Requires 0 <= i < text length; with length 10, an offset of 10 throws.
     */
    fun checkOffset(i: Int) {
        val a = intrinsics
        val len = a.textHolder.text.length
        if (!(i < 0 || i >= len)) {
            return
        }
        val msg = "offset($i) is out of bounds [0, ${a.textHolder.text.length})"
        throw IllegalArgumentException(msg)
    }

    /**
     * Also accepts i equal to the length, as needed for range ends; with length 10, an offset of
     * 11 throws.
     */
    fun checkOffsetInclusive(i: Int) {
        val inp = intrinsics
        val len = inp.textHolder.text.length
        if (!(i < 0)) {
            if (!(i > len)) {
                return
            }
        }
        val msg = "offset($i) is out of bounds [0, ${len}]"
        throw IllegalArgumentException(msg)
    }

    /**
     * Bounded by lineCount, the number of lines laid out, not by maxLines.
     */
    fun checkLineIndex(i: Int) {
        val n = lineCount
        if (!(i < 0)) {
            if (i < n) {
                return
            }
        }
        val msg = "lineIndex($i) is out of bounds [0, $n)"
        throw IllegalArgumentException(msg)
    }
}
