/*
 * Wraps a fixed set of button arguments so that calling the object draws one PrimaryTextButton
 * with them.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableWrapperLambda5(
        private val modifier: Modifier,
        private val enabled: Boolean,
        private val onClick: () -> Unit,
        private val text: String,
        private val textColor: Long,
        private val backgroundColor: Long,
        private val elevation: Float,
        private val shadowColor: Long,
        private val maxLines: Int,
        private val shape: TextStyle
) {
    /**
     * Each call hands every stored constructor value unchanged to PrimaryTextButton under the
     * parameter of the same name.
     */
    @Composable
    operator fun invoke() {
        PrimaryTextButton(
                modifier = modifier,
                enabled = enabled,
                onClick = onClick,
                text = text,
                textColor = textColor,
                backgroundColor = backgroundColor,
                elevation = elevation,
                shadowColor = shadowColor,
                maxLines = maxLines,
                shape = shape
        )
    }
}
