/*
 * Draws a vector path that can be trimmed to a fractional window, filling it with startBrush and
 * stroking it with endBrush. The source path is parsed from pathData on the first draw.
 * updateTrimPath then sets drawPath, which is either the source itself when untrimmed or a
 * separate path holding the extracted segments. Setting needsRebuild makes the next draw recompute
 * the trimmed path, and strokeDirty makes it build a new Stroke.
 */
package unnamed

import android.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke

public class TrimPathPainter(
) : PainterBase() {
    public val sourcePath: PlatformPath = CoroutineLauncher.newPath()
    public var pathData: List<*> = PathDataParser.EMPTY

    public var isFirstDraw: Boolean = true

    /**
     * The path measure is built by the factory on first access, with no locking.
     */
    public val measureLazy: Lazy<PathMeasureWrapper> =
        lazy(LazyThreadSafetyMode.NONE, UnitProvidersLambda.PATH_MEASURE_FACTORY)

    public var needsRebuild: Boolean = false

    public var startBrush: Brush? = null
    public var brushAlpha: Float = 1f

    public var endBrush: Brush? = null
    public var strokeWidth: Float = 0f
    public var miterLimit: Float = 4f
    public var strokeCap: Int = 0
    public var strokeJoin: Int = 0
    public var endAlpha: Float = 1f

    public var cachedStroke: Stroke? = null
    /**
     * When true, the next stroke draw builds a new Stroke; otherwise cachedStroke is reused.
     */
    public var strokeDirty: Boolean = true

    public var trimStart: Float = 0f
    public var trimEnd: Float = 1f
    public var phase: Float = 0f

    public var drawPath: PlatformPath = sourcePath

    override fun draw(drawScope: DrawScope2) {
        // Path nodes go into sourcePath only on the first draw, and after that only needsRebuild
        // causes a new trim.
        if (isFirstDraw) {
            VectorPaths.addPathNodes(pathData, sourcePath)
            updateTrimPath()
        } else if (needsRebuild) {
            updateTrimPath()
        }
        isFirstDraw = false
        needsRebuild = false

        val currentStartBrush: Brush? = startBrush
        if (currentStartBrush != null) {
            drawScope.drawShape(drawPath, brush = currentStartBrush, alpha = brushAlpha)
        }

        val currentEndBrush: Brush? = endBrush
        if (currentEndBrush != null) {
            val strokeStyle: Stroke = if (strokeDirty || cachedStroke == null) {
                val newStroke = Stroke(
                    width = strokeWidth,
                    miter = miterLimit,
                    cap = strokeCap,
                    join = strokeJoin,
                    pathEffect = null
                )
                cachedStroke = newStroke
                strokeDirty = false
                newStroke
            } else {
                cachedStroke!!
            }
            drawScope.drawShape(drawPath, brush = currentEndBrush, style = strokeStyle, alpha = endAlpha)
        }
    }

    public fun updateTrimPath() {
        val source: PlatformPath = sourcePath
        // The full 0 to 1 window uses the source path directly, with no measuring.
        if (trimStart == 0f && trimEnd == 1f) {
            drawPath = source
        } else {
            // A separate path is created the first time trimming starts, so the source is never
            // overwritten. Later rebuilds rewind that path but keep its fill rule.
            if (drawPath == source) {
                drawPath = CoroutineLauncher.newPath()
            } else {
                val fillRule: Int = if (drawPath.path.fillType == Path.FillType.EVEN_ODD) 1 else 0
                drawPath.path.rewind()
                drawPath.setFillRule(fillRule)
            }
            measureLazy.value.setPathSource(source)
            val pathLength: Float = measureLazy.value.pathMeasure.length
            // Phase shifts both ends, and % 1 wraps them. For example, trimStart 0.8, trimEnd 0.2,
            // phase 0.1 and length 100 give start 90 and end 30, so the segments 90..100 and 0..30
            // are drawn. A trimEnd of 1 with phase 0 wraps to 0, which also takes the two-segment
            // branch.
            val startDistance: Float = (trimStart + phase) % 1f * pathLength
            val endDistance: Float = (trimEnd + phase) % 1f * pathLength
            // A trim window that wraps past the end of the path is drawn as two segments.
            if (startDistance > endDistance) {
                measureLazy.value.extractSegment(startDistance, pathLength, drawPath)
                measureLazy.value.extractSegment(0f, endDistance, drawPath)
            } else {
                measureLazy.value.extractSegment(startDistance, endDistance, drawPath)
            }
        }
    }

    public override fun toString(): String = sourcePath.toString()
}
