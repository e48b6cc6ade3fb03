/*
 * Holds fifteen values and, when invoked with a composer, passes them in the same order to zn.a,
 * with the composer inserted before the last three ints.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class TextFieldLambda3(
    private val shape: Boolean,
    private val content: () -> Unit,
    private val leadingContent: Modifier,
    private val trailingContent: Long,
    private val tag: sd8,
    private val arg1: fe7,
    private val label: vo8,
    private val fn: Long,
    private val modifier: Float,
    private val enabled: Float,
    private val color: of0?,
    private val textStyle: ComposableLambda,
    private val keyboardOptions: Int,
    private val keyboardActions: Int,
    private val singleLine: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        label: Int,
    ) {
        // Only keyboardOptions is combined with 1 by bitwise or, so its lowest bit is always set:
        // 4 becomes 5, while 5 stays 5; keyboardActions and singleLine pass through unchanged.
        zn.a(
            this.shape,
            this.content,
            this.leadingContent,
            this.trailingContent,
            this.tag,
            this.arg1,
            this.label,
            this.fn,
            this.modifier,
            this.enabled,
            this.color,
            this.textStyle,
            composer,
            this.keyboardOptions or 1,
            this.keyboardActions,
            this.singleLine,
        )
    }
}
