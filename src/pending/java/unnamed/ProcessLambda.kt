/*
 * Holds two callbacks, chosen by index. Index 0 marks the owning ScaledDrawing dirty and then runs
 * its invalidate hook. Any other index draws the root scaled by scaleX and scaleY inside a saved
 * canvas.
 */
package unnamed

class ProcessLambda(val owner: ScaledDrawing, val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                p1 as DrawingNode
                owner.isDirty = true
                (owner.onInvalidate as Function0<*>).invoke()
            }
            else -> {
                val scope = p1 as DrawScope
                val root = owner.root
                val scaleX = owner.scaleX
                val scaleY = owner.scaleY
                val context = scope.drawingContext()
                val previousSize = context.size()
                context.canvas().save()
                // The scale is applied inside try, so the restore in finally runs even if
                // root.draw throws.
                try {
                    (context.transform as DrawingTransform).scale(scaleX, 0L, scaleY)
                    root.draw(scope)
                } finally {
                    // Restores the canvas and the size saved above
                    DrawingContexts.restore(context, previousSize)
                }
            }
        }
    }
}
