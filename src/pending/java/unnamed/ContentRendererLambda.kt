/*
 * Draws a swipe indicator with the stored enabled flag and style; kind 0 draws it in a row scope,
 * and any other kind draws it in a column scope.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentRendererLambda(private val kind: Int, private val style: SwipeState, private val enabled: Boolean) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(component1: Any?, component2: Any?, component3: Any?) {
        when (kind) {
            0 -> {
                component1 as RowItemScope
             // Masking with 14 keeps only bits 1 to 3 of the third argument.
             SwipeIndicators.RowIndicator(component1, null, enabled, style, null, null,0f,0f, component2 as Composer, (component3 as Number).toInt() and 14 or 100663296)
            }
            else -> {
                component1 as ColumnItemScope
                SwipeIndicators.ColumnIndicator(component1, null, enabled, style, null, null,0f,0f, component2 as Composer, (component3 as Number).toInt() and 14 or 100663296)
            }
        }
    }
}
