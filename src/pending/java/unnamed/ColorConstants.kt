package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Minimum height of [TextField]. */
val MinHeight = 48.dp

/**
 * A text field drawn on a surface, styled by [dragRemover] according to its error, focus and content state.
 *
 * @param value The text value to be displayed in the text field.
 * @param onValueChange Callback for when the text value changes.
 * @param maxLines The maximum number of lines the text field can have.
 * @param dragRemover Styles for the different states of the text field.
 * @param placeHolder The placeholder text to be displayed when the text field is empty.
 * @param visualTransformation Visual transformation for the text field, e.g., for password fields.
 * @param isError If true, the text field will be styled to indicate an error state.
 * @param enabled Controls the enabled state of the text field.
 * @param modifier Modifier for styling the text field.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    maxLines: Int,
    dragRemover: TextFieldStyles,
    placeHolder: String,
    visualTransformation: VisualTransformation,
    isError: Boolean,
    enabled: Boolean,
    modifier: Modifier,
) {
    var isFocused by remember { mutableStateOf(false) }
    val interactions = remember { MutableInteractionSource() }
    // Tokens for the current state: error, focused, filled or empty.
    val borderTokens = remember(value, isFocused, isError) {
        // Precedence is error, then focused, then empty, else filled; a disabled field ignores
        // error and focus and is only empty or filled.
        var tokens = dragRemover.filled
        if (!enabled) {
            if (value.isEmpty()) {
                tokens = dragRemover.empty
            }
        } else if (isError) {
            tokens = dragRemover.error
        } else if (isFocused) {
            tokens = dragRemover.focused
        } else if (value.isEmpty()) {
            tokens = dragRemover.empty
        }
        mutableStateOf(tokens)
    }
    // The centered copy is rebuilt only when the token style changes.
    val borderParams = remember(borderTokens.value.textStyle) {
        borderTokens.value.textStyle.copy(textAlign = TextAlign.Center)
    }
    val backgroundBorderParams = remember(borderTokens.value.placeholderStyle) {
        borderTokens.value.placeholderStyle.copy(textAlign = TextAlign.Center)
    }
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(value)) }
    // The cursor is always placed at the end of the text.
    val textFieldValue = textFieldValueState.copy(
        text = value,
        selection = TextRange(value.length, value.length)
    )
    // After composition, stores the forced selection and composition so internal state matches
    // what was shown.
    SideEffect {
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }
    // Reset whenever value changes from outside; it lets onValueChange fire only for text edits,
    // not for selection-only changes.
    var currentTyped by remember(value) { mutableStateOf(value) }
    val backgroundModifier = if (dragRemover.underlined) {
        Modifier.drawBehind {
            val tokens = borderTokens.value
            // The line is inset by half its width so it sits fully inside the bottom edge: height
            // 48px with a 2px stroke draws at y 47.
            val strokeWidth = tokens.borderWidth.toPx()
            drawLine(
                color = tokens.borderColor,
                start = Offset(0f, size.height - strokeWidth / 2),
                end = Offset(size.width, size.height - strokeWidth / 2),
                strokeWidth = strokeWidth
            )
        }
    } else {
        val border = BorderStroke(borderTokens.value.borderWidth, borderTokens.value.borderColor)
        Modifier.border(border, borderTokens.value.shape)
    }
    Surface(
        modifier = modifier.defaultMinSize(minHeight = MinHeight).then(backgroundModifier),
        shape = if (dragRemover.underlined) RoundedCornerShape(0) else borderTokens.value.shape,
        elevation = dragRemover.elevation
    ) {
        BasicTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                textFieldValueState = newValue
                val textChanged = currentTyped != newValue.text
                currentTyped = newValue.text
                if (textChanged) {
                    onValueChange(newValue.text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { isFocused = it.isFocused },
            enabled = enabled,
            textStyle = borderParams,
            visualTransformation = visualTransformation,
            interactionSource = interactions,
            maxLines = maxLines,
            cursorBrush = SolidColor(borderTokens.value.borderColor),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.Center) {
                    // The placeholder is drawn beneath the inner field only while the text is
                    // empty.
                    if (value.isEmpty()) {
                        Placeholder(placeHolder, backgroundBorderParams)
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * The placeholder text of [TextField], filling the available width.
 */
@Composable
fun Placeholder(value: String, backgroundBorderParams: TextStyle, modifier: Modifier = Modifier) {
    Text(
        text = value,
        modifier = modifier.fillMaxWidth(),
        style = backgroundBorderParams,
    )
}
