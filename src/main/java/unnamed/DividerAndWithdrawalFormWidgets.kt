package unnamed

// Small widget composables that waiting first-commit files call and no file held under the names
// they call them by: two dividers joined to the build's divider, a button joined to the app's filled button, the withdrawal form's
// text field and buttons joined to the app's AppTextField and AppButton, and the withdrawal amount's
// setter on the payment methods view model.

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

/**
 * A line across the width in the modifier, thickness (dp) and colour given: the build's divider
 * (`Dividers.divider`, material3's HorizontalDivider) with no value left to its default. Called by
 * ComposeDispatchLambda4 (kind 0).
 */
object DividerComposables {
    @JvmStatic
    fun Divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) =
        Dividers.divider(thickness, modifier, color, composer, changed, 0)
}

/** The same line as `DividerComposables.Divider` under the name ComposeDispatchLambda4's other kind calls. */
object SeparatorComposables {
    @JvmStatic
    fun Separator(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int) =
        DividerComposables.Divider(modifier, thickness, color, composer, changed)
}

/**
 * The button that TextLambda (its restart block) calls: the app's filled button with a border
 * colour, `AppKit.primary` (modifier, loading, colour, onClick, text, content colour, text size,
 * height, border colour), which takes the same nine values in the same order, with the composer
 * and the changed and default masks; `enabled` is the opposite of its loading flag.
 */
@Suppress("UNUSED_PARAMETER")
fun AcceptOfferScreen.TextActionButton(
    modifier: Modifier?, enabled: Boolean, contentColor: Long, onClick: () -> Unit, text: String, disabledContentColor: Long,
    containerColor: Long, elevation: Float, disabledColor: Long, p1: Composer?, p2: Int, p3: Int,
) = AppKit.primary(modifier, !enabled, contentColor, onClick, text, disabledContentColor, containerColor, elevation, disabledColor,
    p1!!, p2, p3)

/**
 * The withdrawal form's amount field (WithdrawAmountContent): the app's text field with the
 * placeholder (a string resource) and keyboard given, the focused and unfocused container colours,
 * and at most `maxLength` characters (a longer value is not passed on).
 */
@Composable
fun TextInputField(
    value: String?, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholderRes: Int? = null,
    maxLength: Int = Int.MAX_VALUE, focusedColor: Color = Color.Unspecified, unfocusedColor: Color = Color.Unspecified,
    keyboardType: KeyboardType = KeyboardType.Text,
) = AppTextField(
    value, { if (it.length <= maxLength) onValueChange(it) }, modifier, placeholder = placeholderRes,
    focusedContainerColor = focusedColor, unfocusedContainerColor = unfocusedColor, keyboardType = keyboardType,
)

/**
 * The withdrawal form's cancel and continue buttons (WithdrawAmountContent): the app's AppButton
 * with the label (a string resource), colours, text size, corners and elevation given, and a
 * border of `borderWidth` in `borderColor` (none when the width is zero).
 */
@Composable
fun SubmitButton(
    onClick: () -> Unit, modifier: Modifier = Modifier, text: Int, textColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified, borderColor: Color = Color.Unspecified, fontSize: TextUnit = 16.sp,
    cornerRadius: Dp = 8.dp, borderWidth: Dp = 0.dp, elevation: Dp = 2.dp,
) = AppButton(
    onClick,
    if (borderWidth > 0.dp && borderColor != Color.Unspecified) modifier.border(borderWidth, borderColor, RoundedCornerShape(cornerRadius))
    else modifier,
    textRes = text, textColor = textColor, backgroundColor = backgroundColor, fontSize = fontSize, elevation = elevation,
    cornerRadius = cornerRadius,
)

/** Sets the withdrawal amount in the payment methods state (WithdrawAmountContent's field; ViewModelMethodReference2 kind 5 does the same). */
fun PaymentMethodsViewModel.onWithDrawAmountChange(amount: String) {
    paymentMethodsState.value = paymentMethodsState.value.copy(withdrawalAmount = amount)
}
