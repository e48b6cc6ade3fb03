/*
 * Composes the search text field for one composition pass. A base modifier is built, with a
 * remembered extra modifier applied only while text is empty, a remembered focus callback, and a
 * background taken from colorsState. Keyboard settings, a cursor brush, a remembered value-change
 * handler and a decoration box are then prepared. All of these are handed to
 * TextFields.basicTextField, which receives cursor as the field's value.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

/**
 * Content of the search text field: builds the field modifier (extra modifier while [text] is
 * empty, focus callback, background) and draws a single-line text field with a decoration box.
 */
@Suppress("UNCHECKED_CAST")
class SearchFieldContent(
    @JvmField val text: String,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val focused: MutableState<Any?>,
    @JvmField val maxLines: Int,
    @JvmField val visualTransformation: TextFieldColors,
    @JvmField val cursor: TextValue,
    @JvmField val hovered: MutableState<Any?>,
    @JvmField val pressed: MutableState<Any?>,
    @JvmField val enabled: Boolean,
    @JvmField val colors: TextStyle,
    @JvmField val textStyle: VisualTransformation,
    @JvmField val colorsState: MutableState<Any?>,
    @JvmField val shape: DecorationOptions,
    @JvmField val placeholder: String,
    @JvmField val keyboardOptions: TextStyle
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // A matching flags pattern together with a skipping composer skips the group, leaving the
        // previous output in place.
        if (flags and 0xb == 2 && (composer as Composer).isSkipping()) {
            composer.skipGroup()
        } else {
            var fieldModifier: Modifier = UiModifierCompanion.INSTANCE
            val isEmpty = text.length == 0
            val composerImpl = composer as Composer

            // Modifier applied only while the text is empty
            composerImpl.startReplaceableGroup(-965692460)
            // changedInstance compares onValueChange by identity to decide whether the remembered
            // ModifierLambda must be rebuilt.
            val valueChangeChanged = composerImpl.changedInstance(onValueChange)
            var emptyTextModifier = composerImpl.rememberedValue()
            val empty = Composer.EMPTY
            if (valueChangeChanged || emptyTextModifier === empty) {
                emptyTextModifier = ModifierLambda(1, onValueChange)
                composerImpl.updateRememberedValue(emptyTextModifier)
            }
            val whenEmpty = emptyTextModifier as Function1<Modifier, Modifier>
            composerImpl.end(false)
            // The lambda is remembered on every pass, whether or not text is empty, so the group
            // keeps the same shape. Only its application depends on isEmpty: with text "" it wraps
            // the base modifier, and with "a" the base modifier is left as is.
            if (isEmpty) {
                fieldModifier = whenEmpty.invoke(fieldModifier)
            }

            // Focus change callback
            composerImpl.startReplaceableGroup(-965692002)
            // The focus callback is rebuilt only when the focused state object itself changes, not
            // when its value does.
            val focusChanged = composerImpl.changed(focused)
            var focusCallback = composerImpl.rememberedValue()
            if (focusChanged || focusCallback === empty) {
                focusCallback = StateCallback(focused, 28)
                composerImpl.updateRememberedValue(focusCallback)
            }
            val onFocusChanged = focusCallback as Function1<Any?, Any?>
            composerImpl.end(false)
            // Reading colorsState.value here makes this lambda recompose whenever that state
            // changes. The value must be a FieldAppearance for the cast to hold.
            val modifier = androidx.compose.foundation.a.b(
                androidx.compose.ui.focus.a.c(fieldModifier, onFocusChanged),
                (colorsState.value as FieldAppearance).backgroundColor,
                RoundedShapes.rectangle
            )
            // maxLines is passed straight into the keyboard settings.
            val keyboardSettings = KeyboardSettings(maxLines, 6, 17)
            val keyboardActions = KeyboardActionSettings(ImeActions.primary, ImeActions.secondary, null, 58)
            val cursorColor = visualTransformation.cursorColor
            // The cursor brush is a solid fill of the cursorColor held by visualTransformation.
            val cursorBrush = SolidColor(cursorColor)

            // Value change handler
            composerImpl.startReplaceableGroup(-965692927)
            // Non-short-circuit `or` runs all three changed checks on every pass, so the
            // composer's recorded values stay aligned even after an earlier check returns true.
            val handlerChanged = composerImpl.changed(hovered) or composerImpl.changed(pressed) or
                composerImpl.changedInstance(onValueChange)
            var valueChangeHandler = composerImpl.rememberedValue()
            if (handlerChanged || valueChangeHandler === empty) {
                // The handler captures hovered and pressed along with onValueChange, and is
                // rebuilt when any of the three changes.
                valueChangeHandler = ValueChangeLambda(onValueChange, hovered, pressed, 2)
                composerImpl.updateRememberedValue(valueChangeHandler)
            }
            val onChange = valueChangeHandler as Function1<Any?, Any?>
            composerImpl.end(false)

            // Wrapping DecorationBoxContent with a fixed key gives the decoration box a stable
            // identity across recompositions. text, enabled, shape, placeholder and
            // keyboardOptions are captured at this pass.
            val decorationBox = AppKit.composableLambda(
                composerImpl,
                1111611820,
                DecorationBoxContent(text, enabled, shape, placeholder, keyboardOptions)
            )
            // The field gets cursor as its value and onChange as its change handler, plus the
            // composed modifier, the enabled flag, the remaining style and keyboard arguments, the
            // cursor brush and the decoration box.
            TextFields.basicTextField(
                cursor,
                onChange,
                modifier,
                enabled,
                false,
                colors,
                keyboardSettings,
                keyboardActions,
                true,
                0,
                0,
                textStyle,
                null,
                null,
                cursorBrush,
                decorationBox,
                composerImpl,
                100663296,
                196608,
                13840
            )
        }
    }
}
