/*
 * A ViewGroup that accepts children but neither lays them out nor draws them.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup

class EmptyViewGroup(context: Context) :
    ViewGroup(context) {
    /**
     * Does nothing, so no child is ever positioned.
     */
    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
    }

    // Draws nothing, so children are never rendered.
    public override fun dispatchDraw(canvas: Canvas) {
    }
}
