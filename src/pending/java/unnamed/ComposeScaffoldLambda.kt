/*
 * Captures every argument of a text field call and replays them unchanged into
 * TextFieldCore.renderTextField when invoked as a composable lambda, so the field can be passed
 * around as content. The constructor order matches the call order one for one, so adding or
 * reordering a parameter means changing both together.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

class ComposeScaffoldLambda(private val label: String, private val onValueChange: (String) -> Unit, private val modifier: Modifier, private val isEnabled: Boolean, private val isReadOnly: Boolean, private val textStyle: xk9, private val leadingIcon: @Composable (() -> Unit)?, private val trailingIcon: @Composable (() -> Unit)?, private val prefix: @Composable (() -> Unit)?, private val suffix: @Composable (() -> Unit)?, private val placeholder: @Composable (() -> Unit)?, private val isSingleLine: Boolean, private val textStyleConfig: VisualTransformation?, private val leadingSpec: FieldLeadingSpec?, private val trailingSpec: FieldTrailingSpec?, private val isError: Boolean, private val minLines: Int, private val maxLines: Int, private val contentSpec: MutableInteractionSource?, private val colors: ColorPaletteHolder?, private val textFieldColors: m29, private val width: Float) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Several neighbouring arguments share a type (the Boolean flags, the optional composable
        // slots, min and max lines), so swapping two would still compile but render differently.
        TextFieldCore.renderTextField(label, onValueChange, modifier, isEnabled, isReadOnly, textStyle, leadingIcon, trailingIcon, prefix, suffix, placeholder, isSingleLine, textStyleConfig, leadingSpec, trailingSpec, isError, minLines, maxLines, contentSpec, colors, textFieldColors, width)
    }
}
