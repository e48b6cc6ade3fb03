/*
 * Draws a booking summary card for a traveller: a heading with the guest's first name, a phone
 * row, guest and amount rows, then check-in and check-out columns split by a divider. Nullable
 * user and trip data fall back to defaults before layout, and the amount is formatted from the
 * rounded integer. The ColumnScope receiver is passed in, but the layout builds its own Row and
 * Column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

class TravellerBookingCardContent(
    val modifier: Modifier,
    val cartItem: UserDetails?,
    val item: TripItem?,
    val currency: String,
    val roundedValue: Int,
    val checkInDate: String,
    val checkOutDate: String
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // When user details are absent, the heading reads "Jane Details:".
        val cachedUserName = cartItem?.firstName ?: "Jane"
        // A missing phone number shows as empty text rather than failing.
        val cachedPhoneNumber = cartItem?.phoneNumber ?: ""
        // A null trip or a null guest count both show as 0.
        val cachedGuestSize = item?.guests ?: 0
        // The integer is widened only to fit formatAmount, so 1250 is passed as 1250.0.
        val cachedAmount = AppUtils.formatAmount(roundedValue.toDouble())
        // Only this outer row takes the caller's modifier, adding 16 dp on every side and full
        // width.
        Row(
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
        ) {
            Column {
                // Children start from a fresh Modifier, so any padding or size carried by the
                // modifier passed in applies only to the outer row.
                Spacer(modifier = Modifier.height(AppTheme.dimens().medium))
                StyledText(
                    text = "$cachedUserName Details:",
                    color = AppColors.TextPrimary,
                    fontSize = 18.sp,
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens().large))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Equal weights of 5 split the row evenly between the label and the phone
                    // value.
                    ResourceText(
                        resId = R.string.phone_number_colon,
                        modifier = Modifier.weight(5f),
                        )
                    StyledText(text = cachedPhoneNumber, modifier = Modifier.weight(5f),
                    )
                }
                SnapshotStateFactory.LabelValueRow(resId = R.string.guests_colon, value = "${cachedGuestSize}")
                // Currency and amount are joined by one space, so "USD" and a formatted "1250"
                // give "USD 1250".
                SnapshotStateFactory.LabelValueRow(resId = R.string.amount_colon, value = "${currency} ${cachedAmount}")
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.dimens().medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 4 and 5 give check-in 4/9 and check-out 5/9 of the width left after
                    // the fixed-size divider.
                    Column(modifier = Modifier.weight(4f)) {
                        ResourceText(resId = R.string.check_in)
                        Spacer(modifier = Modifier.height(AppTheme.dimens().small))
                        // The two spacers stack, so the gap is small plus extraSmall.
                        Spacer(modifier = Modifier.height(AppTheme.dimens().extraSmall))
                        IconInfoRow(
                            text = checkInDate,
                            icon = ImageVectors.calendar(),
                            color = AppColors.TextPrimary,
                            )
                    }
                    // Padding comes before the size, so the divider takes 1.5 + 2×16 = 33.5 dp of
                    // width and 40 + 2×16 = 72 dp of height.
                    VerticalDivider(
                        modifier = Modifier
                            .padding(16.dp)
                            .width(1.5.dp)
                            .height(40.dp),
                        color = AppColors.DividerGray
                    )
                    Column(modifier = Modifier.weight(5f)) {
                        ResourceText(resId = R.string.check_out)
                        Spacer(modifier = Modifier.height(AppTheme.dimens().small))
                        Spacer(modifier = Modifier.height(AppTheme.dimens().extraSmall))
                        IconInfoRow(
                            text = checkOutDate,
                            icon = ImageVectors.calendar(),
                            color = AppColors.TextPrimary,
                            )
                    }
                }
                // A Spacer with only vertical padding is an empty box twice the medium dimension
                // tall, used as bottom spacing.
                Spacer(modifier = Modifier.padding(vertical = AppTheme.dimens().medium))
            }
        }
    }
}
