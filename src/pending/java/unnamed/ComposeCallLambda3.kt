/*
 * Captures every argument of a text field call and replays them into TextInputField when invoked
 * as a composable.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

class ComposeCallLambda3(
    val value: String,
    val onValueChange: ViewModelCallbackAdapter,
    val modifier: Modifier,
    val maxLines: Int,
    val textStyle: TextStyle,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val textColor: Long,
    val alpha: Float,
    val containerColor: Long,
    val borderColor: Long,
    val cursorColor: Long,
    val keyboardOptions: MutableState<Any?>,
    val keyboardActions: ModifierHolder,
    val colors: TextFieldColors
)
{
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order has to match TextInputField's parameters;
        // swapping two of the Long colors, such as containerColor and borderColor, would still
        // compile but would assign the wrong colors.
        TextInputField(
            value,
            onValueChange,
            modifier,
            maxLines,
            textStyle,
            enabled,
            readOnly,
            isError,
            textColor,
            alpha,
            containerColor,
            borderColor,
            cursorColor,
            keyboardOptions,
            keyboardActions,
            colors,
        )
    }
}
