/*
 * Configures a graphics layer from captured values; the path effect is built only when both
 * density-scaled sizes are positive, otherwise it is cleared.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Scales both radii by the density and sets the layer's effect, shape and clip. */
class ShapeStyleLambda( val w: Float,  val h: Float, val radius: Int,  val filled: Boolean) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(drawScopeData: GraphicsLayerScope) {

        val x = AnimatedSectionKt.pathAttrs
        val xMoved = drawScopeData.density.getDensity() * w
        val yMoved = drawScopeData.density.getDensity() * h

        // E.g. density 2, w 3 and h 0 give 6 and 0, so the effect is null.
        val squigglyPathEffect = if (xMoved > 0f && yMoved > 0f) {
            PathEffectImpl(xMoved, yMoved, radius)
        } else {
            null
        }
        drawScopeData.setEffect(squigglyPathEffect)
        drawScopeData.setShape(x)
        drawScopeData.setClip(filled)
    }
}
