/*
 * Applies a DrawStyle to Android text painting: on each draw-state update, the span either sets
 * the paint to fill or sets stroke mode and copies the stroke's width, miter, join, cap and path
 * effect.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class DrawStyleSpan(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return

        when (style) {
            // Fill only switches the style, so stroke settings already on the paint stay as they
            // were.
            Fill -> {
                paint.style = Paint.Style.FILL
            }
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // A join or cap value that matches none of the listed cases falls back to MITER or
                // BUTT.
                paint.strokeJoin = when {
                    StrokeJoin.matches(style.join, 1) -> Paint.Join.ROUND
                    StrokeJoin.matches(style.join, 2) -> Paint.Join.BEVEL
                    StrokeJoin.matches(style.join, 0) -> Paint.Join.MITER
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when {
                    StrokeCap.matches(style.cap, 1) -> Paint.Cap.ROUND
                    StrokeCap.matches(style.cap, 2) -> Paint.Cap.SQUARE
                    StrokeCap.matches(style.cap, 0) -> Paint.Cap.BUTT
                    else -> Paint.Cap.BUTT
                }
                // A null path effect clears any effect already set on the paint.
                paint.pathEffect = (style.pathEffect as AndroidPathEffect?)?.nativePathEffect
            }
        }
    }
}
