/*
 * Renders a booking summary card: a reservation heading, the check-in to check-out range, a guests
 * block only for experience trips, a row of room details beside guest info, a dashed divider and
 * the currency total. All text is built up front from the nullable trip item and the arguments,
 * with fallbacks so a null item still lays out with empty or zero values.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem

@Composable
fun BookingCardContent(modifier: Modifier, item: HostBookingsTripItem?, tripType: String, guestCount: Int, roomType: String, quantity: String?) {
    // Shown in place of the date range when the item or either of its dates is null.
    val defaultDate = ""

    val checkInDate: String? = item?.checkInDate
    val checkOutDate: String? = item?.checkOutDate
    // Nights are the number of entries in the item's dates list, not derived from the two date
    // strings; a null item or list gives 0.
    val numberOfNights = item?.dates?.size ?: 0

    // Both dates must be present, giving the two formatDate results joined as "A - B"; if either
    // is null the whole range falls back to the empty default.
    val dateRange = if (checkInDate != null && checkOutDate != null) "${formatDate(checkInDate)} - ${formatDate(checkOutDate)}" else defaultDate

    // With roomType "Suite", quantity "2" and three dates this reads "Suite 2 x 3 nights"; a null
    // quantity prints 0.
    val bookingDetails = "$roomType ${quantity ?: 0} x $numberOfNights nights"
    val guestInfo = "$roomType $guestCount"

    // The booking's total with its currency, for the total row.
    val quantityText = "${item?.total?.currency ?: ""} ${item?.total?.amount ?: 0.0}"

    Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxWidth()) {
        Column(modifier = Modifier) {
            ResourceText(textRes = R.string.reservation, color = PrimaryTextColor)
            // The spacers extend the caller's modifier, so they carry whatever that modifier sets
            // plus 8 dp of vertical padding.
            Spacer(modifier = modifier.padding(vertical = 8.dp))
            ResourceText(textRes = R.string.dates, color = PrimaryTextColor)

            LabelText(
                text = dateRange,
                color = PrimaryTextColor,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(R.font.poppins_regular))
            )
            Spacer(modifier = modifier.padding(vertical = 8.dp))

            // The guests block shows only for tripType "EXPERIENCE"; the comparison is exact and
            // case-sensitive, and the guest text is the guest count.
            if (tripType == "EXPERIENCE") {
                ResourceText(textRes = R.string.guests, color = PrimaryTextColor)
                LabelText(
                    text = "$guestCount",
                    color = PrimaryTextColor,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }
            Spacer(modifier = modifier.padding(vertical = 8.dp))

            Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                LabelText(
                    text = bookingDetails,
                    color = PrimaryTextColor,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )

                LabelText(
                    text = guestInfo,
                    color = PrimaryTextColor,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_regular))
                )
            }

            DashedDivider(dashWidth = 12.dp, gapWidth = 4.dp, thickness = 1.5.dp)

            Row(
                modifier = modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No color is passed, so this label takes ResourceText's default color while the
                // amount beside it uses PrimaryTextColor.
                ResourceText(textRes = R.string.total)

                // With currency "USD" and amount 120.0 this shows "USD 120.0"; a null total shows
                // " 0.0" with a leading space.
                LabelText(text = quantityText, color = PrimaryTextColor)
            }
        }
    }
}
