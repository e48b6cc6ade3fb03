/*
 * ViewGroup for ViewLayer children that keeps itself out of measure and layout: it measures to
 * zero, ignores layout requests and reports no children. dispatchDraw sets drawingChildren around
 * the framework draw so getChildCount shows the real children only then.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

open class LayerViewGroup(context: Context) : ViewGroup(context) {
    var drawingChildren = false

    init {
        clipChildren = false
        setTag(ComposeUiIds.hide_in_inspector_tag, true)
    }

    fun drawLayerChild(source: androidx.compose.ui.graphics.Canvas, child: ViewLayer, drawingTime: Long) {
        super.drawChild(AndroidCanvasUtils.toAndroidCanvas(source), child, drawingTime)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // super is needed here since this class reports zero children outside drawing.
        val childCount = super.getChildCount()
        for (i in 0 until childCount) {
            val viewAt = getChildAt(i)
            if ((viewAt as ViewLayer).isInvalidated) {
                drawingChildren = true
                try {
                    super.dispatchDraw(canvas)
                    // One super call draws every child, so the loop ends at the first invalidated
                    // one; with none invalidated, nothing is drawn.
                    return
                } finally {
                    drawingChildren = false
                }
            }
        }
    }

    override fun getChildCount(): Int = if (drawingChildren) {
        super.getChildCount()
    } else {
        0
    }
    final override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {}

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    final override fun requestLayout() {}
}
