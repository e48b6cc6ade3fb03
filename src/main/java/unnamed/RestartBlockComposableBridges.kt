package unnamed

// Bridges for first-commit restart blocks that call the build's source-form composables in their
// compiled form (an explicit composer, changed/defaults masks, colours as packed Longs, Dp as Float,
// TextUnit as packed Long, KeyboardType as Int), and the name the restart blocks give FontFamily.
// Each bridge only unpacks its arguments and hands on to the build's composable.

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R

private fun Int.leftOut(bit: Int) = this and (1 shl bit) != 0

private class InputFieldArgs(
    val value: String, val onNewValue: (String) -> Unit, val modifier: Modifier, val label: Int, val fontFamily: FontFamily?,
    val singleLine: Boolean, val readOnly: Boolean, val enabled: Boolean, val height: Float, val width: Float,
    val fontSize: Long, val cornerRadius: Float, val focusedBorderColor: Long, val unfocusedBorderColor: Long,
    val textColor: Long, val keyboardType: Int, val defaults: Int,
)

private val InputFieldCall: @Composable (InputFieldArgs) -> Unit = { a ->
    val d = a.defaults
    CompositeSearchField.InputField(
        value = a.value,
        onNewValue = a.onNewValue,
        modifier = if (d.leftOut(2)) Modifier else a.modifier,
        label = if (d.leftOut(3)) R.string.email else a.label,
        fontFamily = if (d.leftOut(4) || a.fontFamily == null) FontFamily(Font(R.font.amsi_pro_regular)) else a.fontFamily,
        singleLine = if (d.leftOut(5)) true else a.singleLine,
        readOnly = if (d.leftOut(6)) false else a.readOnly,
        enabled = if (d.leftOut(7)) true else a.enabled,
        height = if (d.leftOut(8)) 53.dp else a.height.dp,
        width = if (d.leftOut(9)) 300.dp else a.width.dp,
        fontSize = if (d.leftOut(10)) 15.sp else textUnitOf(a.fontSize),
        cornerRadius = if (d.leftOut(11)) 8.dp else a.cornerRadius.dp,
        focusedBorderColor = if (d.leftOut(12)) AccentColor else Color(a.focusedBorderColor.toULong()),
        unfocusedBorderColor = if (d.leftOut(13)) Color.DarkGray else Color(a.unfocusedBorderColor.toULong()),
        textColor = if (d.leftOut(14)) MaterialTheme.colorScheme.onPrimary else Color(a.textColor.toULong()),
        keyboardType = if (d.leftOut(15)) KeyboardType.Email else keyboardTypeOf(a.keyboardType),
    )
}

/**
 * [CompositeSearchField.InputField] in its compiled form, as the restart block TextFieldLambda4 calls
 * it: value, setter, modifier, placeholder resource, font, single line, read-only, enabled, height and
 * width (Float dp), font size (packed TextUnit), corner radius (Float dp), focused and unfocused border
 * and text colours (packed), keyboard type (Int), then the composer and masks. An argument whose bit is
 * set in [defaults] takes InputField's own default.
 */
@Suppress("UNUSED_PARAMETER")
fun CompositeSearchField.InputField(
    value: String, onNewValue: (String) -> Unit, modifier: Modifier?, label: Int, fontFamily: FontFamily?,
    singleLine: Boolean, readOnly: Boolean, enabled: Boolean, height: Float, width: Float, fontSize: Long,
    cornerRadius: Float, focusedBorderColor: Long, unfocusedBorderColor: Long, textColor: Long, keyboardType: Int,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = ComposeAccess.invokeComposable(InputFieldCall, InputFieldArgs(value, onNewValue, modifier ?: Modifier, label, fontFamily,
    singleLine, readOnly, enabled, height, width, fontSize, cornerRadius, focusedBorderColor, unfocusedBorderColor, textColor,
    keyboardType, defaults), composer)

/**
 * [amenityIconRow] as the two-kind restart lambda ListContentLambda (ListContentLambdaAmenitiesCategories.kt) calls it:
 * the changed flags first, then the modifier and the amenities.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun amenityIconRow(changed: Int, modifier: Modifier, list: List<Any?>) = amenityIconRow(list as List<String>?, modifier)

/**
 * [CategoryChips] as the two-kind restart lambda ListContentLambda (ListContentLambdaAmenitiesCategories.kt) calls it:
 * the changed flags first, then the modifier and the chips.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun CategoryChips(changed: Int, modifier: Modifier, list: List<Any?>) = CategoryChips(modifier, list as List<CategoryItem>)
