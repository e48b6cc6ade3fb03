/*
 * Lays out a text field's decorations from four animated values: label progress, label text and
 * content colours, and placeholder alpha. It first works out which of these changed, to decide
 * whether the whole group can be skipped. Otherwise it wraps the label, placeholder and icons in
 * composable lambdas, picks icon colours from the enabled and error state, and passes everything
 * to TextFieldLayout.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class TextFieldDecorationContent(
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val value: String,
    val colors: SelectionColors,
    val enabled: Boolean,
    val isError: Boolean,
    interactionSource: TextFieldInteraction,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val textField: Function2<Composer, Int, Unit>,
    val singleLine: Boolean,
    val contentPadding: TextFieldPadding,
    val overrideLabelTextColor: Boolean,
    val container: Function2<Composer, Int, Unit>?
) : Function6<Float, Color, Color, Float, Composer, Int, Unit> {
    override fun invoke(
        labelProgress: Float,
        labelTextColor: Color,
        labelContentColor: Color,
        placeholderAlpha: Float,
        composer: Composer,
        changed: Int
    ) {
        // Each value owns a 3-bit slot of changed (masks 0xe, 0x70, 0x380, 0x1c00). When the
        // caller left a slot at zero, the composer is asked and writes 4, 32, 256 or 2048 for a
        // change and 2, 16, 128 or 1024 otherwise. So a changed labelProgress with changed 0 gives
        // 4.
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (composer.changed(labelProgress)) 4 else 2) or changed
        } else {
            changed
        }
        // Colours are compared by their packed value read as a Long.
        val textColorValue = labelTextColor.value.toLong()
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(textColorValue)) 32 else 16)
        }
        val contentColorValue = labelContentColor.value.toLong()
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(contentColorValue)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(placeholderAlpha)) 2048 else 1024)
        }
        // 9362 is 2+16+128+1024+8192, so under mask 0xb6db skipping needs every computed slot at
        // its no-change value, the caller's bit 8192 set and bit 0 clear.
        if ((dirty and 0xb6db) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val decoratedLabel = if (label != null) {
                composableLambda(
                    composer,
                    362863774,
                    LabelDecoration(labelProgress, contentColorValue, label, overrideLabelTextColor, textColorValue)
                )
            } else {
                null
            }
            // The placeholder shows only while the text is empty.
            val decoratedPlaceholder = if (placeholder != null && value.length == 0 && placeholderAlpha > 0.0f) {
                // Also needs a positive alpha, so a fully faded placeholder at alpha 0 is passed
                // as null.
                composableLambda(
                    composer,
                    1120552650,
                    PlaceholderDecoration(placeholderAlpha, colors, enabled, placeholder)
                )
            } else {
                null
            }

            composer.startReplaceableGroup(-1519634405)
            // Disabled wins over error: a disabled field in error still gets the disabled colour.
            val leadingIconColor = if (!enabled) {
                colors.disabledLeadingIconColor
            } else if (isError) {
                colors.errorLeadingIconColor
            } else {
                colors.leadingIconColor
            }
            // rememberUpdatedState keeps one state across recompositions whose value is the latest
            // colour; the replaceable group around it keeps its slot in place.
            val leadingColorState = rememberUpdatedState(Color(leadingIconColor.toULong()), composer)
            composer.endReplaceableGroup()
            val leadingColor = (leadingColorState.value as Color).value.toLong()
            val decoratedLeading = if (leadingIcon != null) {
                composableLambda(composer, 1505327088, IconDecoration(leadingColor, 4, leadingIcon))
            } else {
                null
            }

            composer.startReplaceableGroup(1383318157)
            val trailingIconColor = if (!enabled) {
                colors.disabledTrailingIconColor
            } else if (isError) {
                colors.errorTrailingIconColor
            } else {
                colors.trailingIconColor
            }
            val trailingColorState = rememberUpdatedState(Color(trailingIconColor.toULong()), composer)
            composer.endReplaceableGroup()
            val trailingColor = (trailingColorState.value as Color).value.toLong()
            val decoratedTrailing = if (trailingIcon != null) {
                composableLambda(composer, -1894727196, IconDecoration(trailingColor, 6, trailingIcon))
            } else {
                null
            }

            composer.startReplaceableGroup(-1083197552)
            // The flags handed to TextFieldLayout take labelProgress's slot bits 1-3 shifted up to
            // bits 22-24, combined with 6.
            TextFieldLayout(
                textField,
                decoratedLabel,
                decoratedPlaceholder,
                decoratedLeading,
                decoratedTrailing,
                singleLine,
                labelProgress,
                contentPadding,
                composer,
                ((dirty shl 21) and 0x1c00000) or 6
            )
            composer.endReplaceableGroup()
        }
    }
}
