package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics

// What the cancel-reasons screen (CancelReasonsScreen.kt) and its radio group (VerticalRadioGroup.kt)
// call under names that no file of the build holds: each joined to the piece it stands for, the
// library calls written as the library's public calls.

/** The screen's radio group: CardListKt's verticalRadioGroup. */
object Choices {
    @JvmStatic fun radioGroup(options: List<*>, selected: MutableState<Any?>, padding: Float, onSelected: Function1<*, *>?,
        composer: Composer, changed: Int, defaults: Int) = verticalRadioGroup(options, selected, padding, onSelected, composer, changed, defaults)
}

/** The "Other" reason's field: the form's text field (its height makes it a multi-line one). */
@Suppress("UNCHECKED_CAST")
fun InputFields.multiline(
    value: String, onValueChange: Function1<*, *>, modifier: Modifier?, hint: Int, p5: Any?, p6: Boolean, readOnly: Boolean,
    p8: Boolean, minHeight: Float, p10: Float, p11: Long, p12: Float, p13: Long, borderColor: Any?, p15: Long, p16: Int,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = InputFields.textField(value, onValueChange as (String) -> Unit, modifier, hint, p5, p6, readOnly, p8, minHeight, p10, p11,
    p12, p13, borderColor, p15, p16, composer, changed, changed1, defaults)

/** The radio group's default selection callback (defaults bit 3): nothing beyond the selection itself. */
object RadioCallbacks {
    @JvmField val COLUMN_SELECTION: Function1<Any?, Unit> = {}
}

/** Modifier.semantics(mergeDescendants, properties). */
object SemanticsSupport {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** The semantics blocks the radio group sets: a selectable group. */
object SemanticsBlocks {
    @JvmField val SELECTABLE_GROUP: SemanticsPropertyReceiver.() -> Unit = { selectableGroup() }
}

/** The semantics role by its number (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
fun SemanticsRole(value: Int): Role =
    listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]

/** A radio option's click (kinds 1 and 3: state, option, callback): the option becomes the selected one and is passed on. */
class RadioOptionClick(
    private val selectedItem: MutableState<Any?>,
    private val option: Any?,
    private val onSelected: Function1<*, *>?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selectedItem.value = option
        (onSelected as? Function1<Any?, Any?>)?.invoke(option)
    }
}

/** RadioButtonDefaults.colors(selectedColor, unselectedColor) as the group passes them: the unselected one when given (defaults bit 1 clear). */
class RadioColors(val selected: Color, val unselected: Color?)
object RadioDefaultsSupport {
    @JvmStatic fun colors(selected: Color, unselected: Long, composer: Composer, defaults: Int) =
        RadioColors(selected, if (defaults and 2 != 0) null else Color(unselected.toULong()))
}

private class RadioArgs(val selected: Boolean, val onClick: (() -> Unit)?, val modifier: Modifier, val colors: RadioColors?)
private val Radio: @Composable (RadioArgs) -> Unit = { a ->
    val defaults = RadioButtonDefaults.colors()
    RadioButton(a.selected, a.onClick, a.modifier, colors = RadioButtonDefaults.colors(
        selectedColor = a.colors?.selected ?: defaults.selectedColor,
        unselectedColor = a.colors?.unselected ?: defaults.unselectedColor,
    ))
}

/** material3 RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) with an explicit composer. */
object RadioButtons {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun radioButton(selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioColors?,
        interactionSource: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeAccess.invokeComposable(Radio, RadioArgs(selected, onClick as (() -> Unit)?, modifier ?: Modifier, colors), composer)
}
