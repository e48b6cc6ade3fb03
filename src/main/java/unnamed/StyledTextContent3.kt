/*
 * Builds a text field on BasicTextField and draws its label, placeholder, icons, supporting text
 * and border through StyledTextFieldDecorationBox. The same value, enabled, singleLine,
 * visualTransformation, interactionSource, isError and colors go to both the inner field and the
 * decoration box, so both see the same state. The cursor brush follows the error flag.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * Every parameter is required, with no defaults; borderWidth, borderColor and shape reach only the
 * decoration box, while textStyle, keyboard options and line limits reach only the inner field.
 */
@Composable
fun StyledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    colors: TextFieldColors,
    isError: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    singleLine: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    borderWidth: Dp,
    borderColor: Color,
    shape: Shape
) {
    // Cursor switches to the error color while the field is in error state
    val cursorColor by rememberUpdatedState(
        if (isError) colors.errorCursorColor else colors.cursorColor
    )

    // defaultMinSize sets StyledTextFieldDefaults.MinHeight only when the caller's constraints
    // give no minimum height, so an explicit height from the modifier still applies.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(minHeight = StyledTextFieldDefaults.MinHeight),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            StyledTextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                supportingText = supportingText,
                colors = colors,
                borderWidth = borderWidth,
                borderColor = borderColor,
                shape = shape
            )
        }
    )
}
