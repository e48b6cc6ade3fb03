/*
 * Draws the content first and the brush over it in one of three ways: filled across contentSize,
 * clipped to a rectangle inset by topStart when the x part of contentSize is below corderRadius,
 * or else with offset, alpha, a radius shrunk by shrinkBy and the cf stroke.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws the content, then the brush as a filled shape or, clipped to an inset, as a stroked one. */
class DrawStyledBoxLambda( val filled: Boolean,  val fillBrush: Brush,  val contentSize: Long,  val corderRadius: Float,  val topStart: Float, val offset: Long,  val alpha: Long,  val cf: Stroke?) : Function1<DrawScopeWrapper, Unit> {
    override fun invoke(drawScopeData: DrawScopeWrapper) {
        val cap = drawScopeData as CanvasScope

        cap.drawContent()
        if (filled)
            DrawScope2.drawRoundRect(cap,fillBrush, 0L ,0L ,contentSize, null , 246 );
        else
        {
            if (CornerRadiusValues.xOf(contentSize) < corderRadius) {
                val inset = topStart
                val drawScope = cap.drawScope
                // E.g. a 100 by 60 scope with topStart 4 clips from 4,4 to 96,56.
                val r1 = Size.width(drawScope.size()) - topStart
                val r2 = Size.height(drawScope.size()) - topStart
                val y1 = drawScope.context
                val savedSize = y1.currentSize()
                // Saved before clipping and restored in finally, so the restore runs even if the
                // draw throws.
                y1.canvas().save()
                try {
                    (y1.transform as ClipTransform).clipRect(inset, inset, r1, r2, 0)
                    DrawScope2.drawRoundRect(cap, fillBrush, 0L, 0L, this.contentSize, null , 246)

                } finally {
                    CanvasRestorer.restore(y1,savedSize)
                }
            } else
                DrawScope2.drawRoundRect(cap, fillBrush,  this.offset,this.alpha,CornerRadii.shrinkBy(this.corderRadius,this.contentSize), this.cf, 208);

        }
    }
}
