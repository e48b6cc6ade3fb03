/*
 * Draws the withdrawal amount step as a Compose column: a prompt, a bordered amount field with a
 * currency label, and cancel and continue buttons. The entered amount is read from amountState and
 * each edit is sent to the view model, so the field shows a new value only when that state
 * changes. The two buttons hand control back to the caller through onCancel and onSuccess.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel

@Composable
fun AnimatedVisibilityScope.WithdrawAmountContent(
    modifier: Modifier,
    viewModel: PaymentMethodsViewModel,
    fieldColor: Color,
    amountState: MutableState<PaymentsState>,
    onCancel: () -> Unit,
    context: Context,
    onSuccess: () -> Unit,
    onFailure: () -> Unit

) {
    // Reading amountState.value during composition subscribes this composable to it, so a new
    // PaymentsState recomposes the field.
    val amount = amountState.value.withdrawalAmount
    Column {
        // The caller's modifier is the base for the prompt, spacer, amount row, currency label,
        // input and button row, so anything it carries, such as padding or size, is applied to
        // each of them.
        ResourceText(
            modifier = modifier.padding(top = 16.dp),
            textRes = StringIds.enter_withdrawal_amount,
            color = AppColors.Heading,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(FontResources.poppins_regular)),
        )
        // The gap comes from top padding added to the shared modifier, not from a height.
        Spacer(modifier = modifier.padding(top = 16.dp))
        // Bordered amount field: currency label, divider, then the input
        Row(
            modifier = modifier.border(0.8.dp, AppColors.Border, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ResourceText(
                modifier = modifier.padding(start = 8.dp, end = 8.dp),
                textRes = StringIds.ksh,
                color = AppColors.Hint,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.poppins_regular)),
            )
            // Built from a fresh Modifier, so the divider keeps its 20 dp by 0.8 dp size whatever
            // the caller's modifier holds.
            VerticalDivider(
                modifier = Modifier.height(20.dp).width(0.8.dp),
                color = AppColors.Hint,
            )
            // The field shows amount as given and forwards keystrokes to onWithDrawAmountChange;
            // fieldColor is used for both focused and unfocused states, and a number keyboard is
            // requested.
            TextInputField(
                value = amount,
                onValueChange = viewModel::onWithDrawAmountChange,
                modifier = modifier.fillMaxWidth(),
                placeholderRes = StringIds.zero,
                maxLength = 58,
                focusedColor = fieldColor,
                unfocusedColor = fieldColor,
                keyboardType = KeyboardType.Number,
            )
        }
        // SpaceBetween puts cancel at the start and continue at the end of the full-width row.
        Row(
            modifier = modifier.fillMaxWidth().padding(start = 4.dp, top = 32.dp, end = 4.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            SubmitButton(
                text = StringIds.cancel,
                textColor = AppColors.Accent,
                backgroundColor = fieldColor,
                borderColor = AppColors.Accent,
                cornerRadius = 50.dp,
                borderWidth = 0.dp,
                elevation = 0.dp,
                onClick = { onCancel() }
            )
            // Continue calls onSuccess directly; the entered amount is not passed to it.
            SubmitButton(
                text = StringIds.continuew,
                backgroundColor = AppColors.Accent,
                borderColor = AppColors.Accent,
                fontSize = 14.sp,
                cornerRadius = 50.dp,
                borderWidth = 0.dp,
                elevation = 0.dp,
                onClick = {
                    onSuccess()
                }
            )
        }
    }
}
