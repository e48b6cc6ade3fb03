/*
 * Renders a booking panel inside an animated visibility scope: a price header, a row of two
 * tappable date cards and a guests section. All state lives in MutableState holders owned by the
 * caller, and this composable only reads or writes them. hasPickedDate chooses which price header
 * is shown. Tapping a date card sets checkInClicked and checkOutClicked as a pair, and each card
 * displays the current string from its picker holder. The guests state and view model go straight
 * to GuestsSelector.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2

/**
 * As an extension on AnimatedVisibilityScope, it can only be called from within such a scope, and
 * the single modifier parameter is reused for the row, spacers, cards and texts.
 */
@Composable
fun AnimatedVisibilityScope.BookingDatesContent(
    modifier: Modifier,
    hasPickedDate: MutableState<Boolean>,
    dateType: String,
    currentListing: ListingsResultDto2?,
    guestsCount: MutableState<Boolean>,
    guestsViewModel: GuestsViewModel,
    textColor: Color,
    checkInClicked: MutableState<Boolean>,
    checkOutClicked: MutableState<Boolean>,
    restrictDatePicker: MutableState<String>,
    checkInPicker: MutableState<String>,
) {
    Column {
        // Plain price until a date is picked, then the price with the emergency booking discount
        if (!hasPickedDate.value) {
            // A missing listing or price passes null to formatPrice, and toInt truncates the
            // amount, so 1500.75 becomes 1500 before it is formatted and prefixed with dateType.
            val priceStr = formatPrice(currentListing?.price?.amount?.toInt())
            PriceText(text = "$dateType $priceStr")
        } else {
            // A missing listing falls back to a price of 0.0, the currency "KES" and a 0 discount,
            // so the discounted header still renders.
            val originalPrice = currentListing?.price?.amount ?: 0.0
            val currency = currentListing?.price?.currency ?: "KES"
            val discountPct = currentListing?.emergencyBooking?.discountPercentage ?: 0
            // The arguments are positional, with null in the second slot.
            DiscountedPriceText(
                originalPrice,
                null,
                currency,
                discountPct,
            )
        }

        // SpaceBetween pushes the check-in column to the start and the check-out column to the end
        // of the full-width row.
        Row(
            modifier = modifier.fillMaxWidth(1.0f).padding(top = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Check In
            Column {
                ResourceText(
                    textRes = R.string.check_in_date,
                    color = DateLabelColor,
                    fontSize = 15.5.sp,
                    fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                    fontWeight = FontWeight.U,
                )
                Spacer(modifier.height(4.dp))
                Card(
                    modifier = modifier.onTap {
                        // Both flags are written together, so after any tap exactly one card is
                        // marked as clicked.
                        checkInClicked.value = true
                        checkOutClicked.value = false
                    },
                    shape = RoundedCornerShape(6.dp),
                    colors = CardDefaults.cardColors(containerColor = textColor),
                    border = BorderStroke(1.dp, CardBorderColor),
                ) {
                    // Reading restrictDatePicker.value here makes the card recompose whenever that
                    // holder changes.
                    Text(text = restrictDatePicker.value, modifier = modifier)
                }
            }

            // Check Out
            Column {
                ResourceText(
                    textRes = R.string.check_out_date,
                    color = DateLabelColor,
                    fontSize = 15.5.sp,
                    fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                    fontWeight = FontWeight.U,
                )
                Spacer(modifier.height(4.dp))
                Card(
                    modifier = modifier.onTap {
                        // This mirrors the check-in tap, so the flags swap.
                        checkInClicked.value = false
                        checkOutClicked.value = true
                    },
                    shape = RoundedCornerShape(6.dp),
                    colors = CardDefaults.cardColors(containerColor = textColor),
                    border = BorderStroke(1.dp, CardBorderColor),
                ) {
                    // The check-out card shows the checkInPicker string and updates whenever that
                    // holder changes.
                    Text(text = checkInPicker.value, modifier = modifier)
                }
            }
        }

        // This spacer and the heading's 16dp top padding together leave a 32dp gap between the
        // date row and the heading.
        Spacer(modifier.height(16.dp))

        // Who's coming
        ResourceText(
            modifier = modifier.padding(top = 16.dp),
            textRes = R.string.who_s_coming,
            fontSize = 15.5.sp,
            fontFamily = FontFamily(Font(R.font.poppins_light)),
            fontWeight = FontWeight.d0,
        )

        // Guests selection
        GuestsSelector(
            guestsState = guestsCount,
            viewModel = guestsViewModel,
            initialCount = 0,
        )
    }
}
