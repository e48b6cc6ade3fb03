/*
 * Column-scoped composable lambda with two variants chosen by constructor argument order: (text,
 * action) gives variant 0, a full-width SheetActionRow with a remembered click handler, and
 * (action, text) gives variant 1, a SheetBody given the text and action directly. Both variants
 * skip their work when (changed and 0x51) equals 16 and the composer is skipping.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModalSheetContent2 private constructor(
    val variant: Int,
    val text: String,
    val action: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    constructor(text: String, action: () -> Unit) : this(0, text, action)

    constructor(action: () -> Unit, text: String) : this(1, text, action)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (variant) {
            0 ->
                if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd()
                else {
                    val modifier = SizeModifiers.fillMaxWidth(1.0f, Modifier)
                    composer.startReplaceGroup(1874894386)
                    // The click handler is remembered and only rebuilt when the action changes.
                    val actionChanged = composer.changed(action)
                    var onClick = composer.rememberedValue()
                    // The handler is also built on first composition, when the remembered slot
                    // still holds Composer.Empty.
                    if (actionChanged || onClick === Composer.Empty) {
                        onClick = { action() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    Fonts.SheetActionRow(6, composer, modifier, text, onClick as () -> Unit)
                }
            else ->
                if ((changed and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd()
                else BottomSheetComponents.SheetBody(0, composer, null, text, action)
        }
    }
}
