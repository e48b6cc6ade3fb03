/*
 * For progress 0, sets clip true only when disabled and provider returns true; otherwise alpha is
 * 1 if enabled, else provider's Number as Float.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class ProgressOrEnabledSetter(
    val enabled: Boolean,
    val provider: () -> Any,
    val progress: Int
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(drawScopeInstance: GraphicsLayerScope) {
        when(progress){
            0->drawScopeInstance.clip = !enabled && provider() as Boolean
            else->drawScopeInstance.alpha = if (enabled) 1.0f else (provider() as Number).toFloat()
        }
    }
}
