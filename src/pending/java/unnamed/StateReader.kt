/*
 * Reads a state value and applies it to a target, chosen by mode.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class StateReader(private val state: State<*>, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(target: Any?): Any? {
        when(mode){
            0 -> {
                (target as GraphicsLayerScope).alpha = ((state.value) as Number).toFloat()
                return Unit
            }
            else -> {
                // Otherwise the dimension is converted to pixels and packed with 0 into an
                // IntOffset.
                val k = UnitMath.pack((target as Density).toPixels((state.value as Dimension).value), 0)
                return IntOffset(k)
            }
        }
    }
}
