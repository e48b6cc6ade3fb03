/*
 * Writes each received float into the wrapped state, so its readers recompose.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState

class FloatStateSetter
    (private val expandedBalance: MutableFloatState)
    : (Float) -> Unit {
    override fun invoke(p1: Float) {
      expandedBalance.floatValue = p1
    }
}
