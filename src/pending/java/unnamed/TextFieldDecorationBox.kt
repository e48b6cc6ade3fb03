/*
 * Gathers a text field's decoration settings into one object, and when invoked with the inner text
 * field it passes them all to TextFieldDecorationBox. The border width, border color, shape and
 * colors build the container slot. The five optional content lambdas become the icon, label,
 * placeholder and supporting slots.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * All values are fixed at construction. A null content lambda is passed on unchanged, so that slot
 * reaches TextFieldDecorationBox as null.
 */
internal class DecorationBoxContent(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: InteractionSource,
    private val isError: Boolean,
    private val leadingContent: (@Composable () -> Unit)?,
    private val trailingContent: (@Composable () -> Unit)?,
    private val labelContent: (@Composable () -> Unit)?,
    private val placeholderContent: (@Composable () -> Unit)?,
    private val supportingContent: (@Composable () -> Unit)?,
    private val colors: TextFieldColors,
    private val borderWidth: Dp,
    private val borderColor: Color,
    private val shape: Shape,
) {
    /**
     * colors is used twice: once inside the container lambda for TextFieldContainer, and again as
     * TextFieldDecorationBox's own colors argument.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) =
        TextFieldDecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            container = { TextFieldContainer(borderWidth, borderColor, shape, colors) },
            isError = isError,
            leadingIcon = leadingContent,
            trailingIcon = trailingContent,
            label = labelContent,
            placeholder = placeholderContent,
            supporting = supportingContent,
            colors = colors,
        )
}
