package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.R

// Written from DiscountCodeContent's calls (no file of the first commit holds them): the discount
// code's field with its claim, its two messages, the section that shows one while its flag holds,
// and the text field's container (its kind 1) over material3's outlined container.

/** The modifier a piece starts from. */
val BlankModifier: Modifier = Modifier

/** A section's heading in the kit's short form (changed, changed1, defaults, colour, composer, modifier, weight, style, text). */
fun HeadingText(changed: Int, changed1: Int, defaults: Int, color: Any?, composer: Composer, m: Modifier?, w: Any?, style: Any?, t: Any?) =
    AppKit.Heading(changed, changed1, defaults, color, composer, m, w, style, t)

/** A column's content shown while [visible] holds (the kit's AnimatedVisibility in the scope given). */
fun VisibleSection(scope: Any?, visible: Boolean, m: Modifier?, enter: Any?, exit: Any?, label: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
    AppKit.AnimatedVisibility(scope, visible, m, enter, exit, label, content, composer, changed, defaults)

private class DiscountFieldArgs(val modifier: Modifier, val code: String, val onChange: (String) -> Unit, val onClaim: (String) -> Unit)

private val DiscountFieldBody: @Composable (DiscountFieldArgs) -> Unit = { a ->
    OutlinedTextField(
        a.code, a.onChange, a.modifier.fillMaxWidth(), label = { Text(stringResource(R.string.cart_discount_code)) },
        trailingIcon = { TextButton(onClick = { a.onClaim(a.code) }) { Text(stringResource(R.string.cart_discount_claim)) } },
    )
}

/** The discount code's field: the code typed goes to [onChange]; its Claim hands the code to [onClaim]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DiscountCodeField(modifier: Modifier?, code: String, onChange: Function1<*, *>, onClaim: Function1<*, *>, composer: Composer, changed: Int) =
    ComposeAccess.invokeComposable(DiscountFieldBody, DiscountFieldArgs(modifier ?: Modifier, code, onChange as (String) -> Unit, onClaim as (String) -> Unit), composer)

/** The discount code's two messages, each the content of a VisibleSection. */
object DiscountCodeSections {
    val validMessage: @Composable AnimatedVisibilityScope.() -> Unit = { Text(stringResource(R.string.cart_discount_valid)) }
    val errorMessage: @Composable AnimatedVisibilityScope.() -> Unit = { Text(stringResource(R.string.cart_discount_invalid)) }
}

private class FieldContainerArgs(
    val enabled: Boolean, val isError: Boolean, val interactions: MutableInteractionSource, val modifier: Modifier,
    val colors: TextFieldColors, val shape: Shape, val focusedWidth: Dp, val unfocusedWidth: Dp,
)

private val FieldContainerBody: @Composable (FieldContainerArgs) -> Unit = { a ->
    OutlinedTextFieldDefaults.Container(a.enabled, a.isError, a.interactions, a.modifier, a.colors, a.shape, a.focusedWidth, a.unfocusedWidth)
}

/** The outlined text field's defaults as the container's content calls them (material3's OutlinedTextFieldDefaults). */
object FieldDecorationDefaults {
    val focusedBorderWidth: Dp get() = OutlinedTextFieldDefaults.FocusedBorderThickness
    val unfocusedBorderWidth: Dp get() = OutlinedTextFieldDefaults.UnfocusedBorderThickness

    @Suppress("UNUSED_PARAMETER")
    fun container(
        enabled: Boolean, isError: Boolean, interactions: MutableInteractionSource, modifier: Modifier, colors: TextFieldColors, shape: Shape,
        focusedWidth: Dp, unfocusedWidth: Dp, composer: Composer, changed: Int,
    ) = ComposeAccess.invokeComposable(FieldContainerBody, FieldContainerArgs(enabled, isError, interactions, modifier, colors, shape, focusedWidth, unfocusedWidth), composer)
}
