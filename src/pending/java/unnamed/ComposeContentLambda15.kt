/*
 * Captures a modifier, index, label and start and end values, and during composition passes them
 * unchanged to Initializer.setContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeContentLambda15(
    private val modifier: Modifier,
    private val index: Int,
    private val label: String,
    private val startValue: Float,
    private val endValue: Float,
) {
    @Composable
    operator fun invoke() = Initializer.setContent(modifier, index, label, startValue, endValue)
}
