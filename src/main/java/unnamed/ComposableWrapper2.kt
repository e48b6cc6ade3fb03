/*
 * Runs a scoped composable lambda in a layout picked by an integer. Variant 0 calls it with
 * DefaultRowScope as its receiver, and variant 1 calls it inside a full-size Column, so the
 * ColumnScope becomes the receiver.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableWrapper2(
    private val content: @Composable Any?.() -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> DefaultRowScope.content()
            1 -> Column(modifier = Modifier.fillMaxSize()) {
                content()
            }
            else -> {
                // No scope is available here, so this always fails
                val scope: Any? = null
                scope!!.content()
            }
        }
    }
}
