/*
 * Captures every argument of one form-field call so that the call can be replayed later with a
 * fresh composer. Invoking it passes the stored values straight back to FormComponents.formField.
 * Only the three changed-flag words are altered on the way: each goes through ChangedFlags.mixBits
 * first, and the first also has bit 1 forced on before mixing.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors

/** Re-invokes the form field composable with the original argument list (used as the recomposition lambda). */
class ComposeUpdateLambda2(
    val modifier: Modifier,
    val colors: TextFieldColors,
    val shape: Shape,
    val border: FieldBorder?,
    val interaction: MutableInteractionSource,
    val padding: ContentPadding,
    val leadingIcon: LeadingSlot?,
    val trailingIcon: TrailingSlot?,
    val enabled: Boolean,
    val maxLines: Int,
    val elevation: Float,
    val textStyle: TextStyle,
    val keyboardOptions: KeyboardOptions,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val visible: Boolean,
    val valueRange: ValueRangeSpec,
    val onClick: () -> Unit,
    val leadingContent: ((Any?, Composer, Int) -> Unit)?,
    val trailingContent: ((Any?, Composer, Int) -> Unit)?,
    val placeholder: ((Composer, Int) -> Unit)?,
    val onValueChange: (String) -> Unit,
    val label: ((Composer, Int) -> Unit)?,
    val supportingText: ((Composer, Int) -> Unit)?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int parameter is never read; only the composer is forwarded.
     */
    override fun invoke(composer: Composer, index: Int) {
        // Argument order must match formField's parameter list exactly. Many neighbouring
        // parameters share a type, such as the Booleans and the nullable composable lambdas, so a
        // swap would still compile but bind values to the wrong slots. defaultFlags is passed
        // through without mixing.
        FormComponents.formField(
            modifier,
            colors,
            shape,
            border,
            interaction,
            padding,
            leadingIcon,
            trailingIcon,
            enabled,
            maxLines,
            elevation,
            textStyle,
            keyboardOptions,
            readOnly,
            singleLine,
            visible,
            valueRange,
            onClick,
            leadingContent,
            trailingContent,
            placeholder,
            onValueChange,
            label,
            supportingText,
            composer,
            ChangedFlags.mixBits(changedFlags or 1),
            ChangedFlags.mixBits(changedFlags2),
            ChangedFlags.mixBits(changedFlags3),
            defaultFlags,
        )
    }
}
