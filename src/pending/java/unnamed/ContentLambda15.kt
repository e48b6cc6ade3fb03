/*
 * Forwards one text field's configuration to one of two InputFields calls, chosen by mode, each
 * time it is invoked in composition. Both branches pass the same sixteen arguments, and only the
 * type that subject is cast to differs.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

class ContentLambda15(
    private val subject: Any,
    private val onValueChange: Function1<String, Unit>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptionsHolder,
    private val imeSpec: ImeActionSpec,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val textConfig: VisualTransformation,
    private val onFocus: Function1<Boolean, Unit>,
    private val border: MutableInteractionSource,
    private val brush: Brush,
    private val decoration: Function3<Any?, Any?, Any?, Unit>,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Any non-zero mode treats subject as a String for inputFieldText, and zero treats it as
        // an InputState for inputField. A subject of the other type throws ClassCastException at
        // the cast.
        if (mode != 0) {
            // The fields are not passed under their own names: imeSpec goes in as keyboardActions,
            // textConfig as inputTransformation, border as decorator, brush as scrollState and
            // decoration as shape. Callers must fill the fields according to that mapping.
            InputFields.inputFieldText(
                value = subject as String,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = imeSpec,
                singleLine = singleLine,
                minLines = minLines,
                maxLines = maxLines,
                inputTransformation = textConfig,
                onFocusChanged = onFocus,
                decorator = border,
                scrollState = brush,
                shape = decoration,
            )
        } else {
            // This branch uses the same field-to-parameter mapping as the String branch, so
            // changing one branch without the other makes them disagree.
            InputFields.inputField(
                value = subject as InputState,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = imeSpec,
                singleLine = singleLine,
                minLines = minLines,
                maxLines = maxLines,
                inputTransformation = textConfig,
                onFocusChanged = onFocus,
                decorator = border,
                scrollState = brush,
                shape = decoration,
            )
        }
    }
}
