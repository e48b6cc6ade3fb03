package unnamed

// Small widget composables that first-commit files call and no file holds, written from their
// callers' parameters: the trip offer screens' on/off toggle (TripOfferScreens.ToggleContent) and
// the outlined text field's decoration box and minimum height (StyledTextFieldDecorationBox,
// StyledTextFieldDefaults) that StyledTextField draws around its BasicTextField.

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * An on/off toggle (material3 Switch) showing [isChecked], running [onClick] when the user flips it,
 * enabled as [isEnabled] says, on [modifier]. Called by the waiting `ComposableWrapperLambda4`
 * (its restart block: modifier, onClick, checked, enabled).
 */
@Composable
fun TripOfferScreens.ToggleContent(modifier: Modifier, onClick: () -> Unit, isChecked: Boolean, isEnabled: Boolean) =
    Switch(checked = isChecked, onCheckedChange = { onClick() }, modifier = modifier, enabled = isEnabled)

/**
 * The styled text field's defaults: its minimum height is the outlined text field's
 * (material3 `OutlinedTextFieldDefaults.MinHeight`). Read by `StyledTextField` (StyledTextContent3.kt).
 */
object StyledTextFieldDefaults {
    val MinHeight: Dp get() = OutlinedTextFieldDefaults.MinHeight
}

/**
 * The decoration around StyledTextField's inner field: material3's outlined decoration box (label,
 * placeholder, leading and trailing icons, supporting text, in the given colours) whose container is a
 * border of [borderWidth] and [borderColor] in [shape]. Called by `StyledTextField` (StyledTextContent3.kt)
 * as its BasicTextField's decorationBox.
 */
@Composable
fun StyledTextFieldDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    isError: Boolean,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    supportingText: (@Composable () -> Unit)?,
    colors: TextFieldColors,
    borderWidth: Dp,
    borderColor: Color,
    shape: Shape,
) = OutlinedTextFieldDefaults.DecorationBox(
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
    container = { Box(Modifier.border(borderWidth, borderColor, shape)) },
)
