/*
 * Composes a text field by building its inner field content from the captured field state, style,
 * layout and modifiers and passing it to the decoration box as a composable lambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

class ScreenContentLambda(
    val decorationBox: Function3<Any?, Composer, Int, Unit>,
    val fieldState: FieldState,
    val textStyle: FieldStyle,
    val minLines: Int,
    val maxLines: Int,
    val fieldValue: TextFieldValue,
    val inputSession: FieldSession,
    val fieldLayout: FieldLayout,
    val modifier: Modifier,
    val drawModifier: Modifier,
    val pointerModifier: Modifier,
    val layoutModifier: Modifier,
    val brush: FieldBrush,
    val selection: FieldSelection,
    val enabled: Boolean,
    val readOnly: Boolean,
    val onTextLayout: Function1<*, *>,
    val offsetMapping: FieldOffsets,
    val density: FieldDensity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and the earlier output kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The inner field is handed to the decoration as a composable lambda
            val innerField = ComposableLambdaFactory.rememberComposableLambda(
                2032502107,
                InnerFieldContent(
                    fieldState, textStyle, minLines, maxLines, fieldValue, inputSession, fieldLayout,
                    modifier, drawModifier, pointerModifier, layoutModifier, brush, selection,
                    enabled, readOnly, onTextLayout, offsetMapping, density,
                ),
                composer,
            )
            // decorationBox is called with the remembered lambda, the current composer and 6 as
            // its changed bits.
            decorationBox.invoke(innerField, composer, 6)
        }
    }
}
