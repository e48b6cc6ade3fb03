/*
 * Renders one cart trip entry as a clickable row: cover image, name, stay dates and traveller on
 * the left, and a countdown on the right. The countdown text and an expired flag are created here
 * as remembered state. Both are handed to TripCountdownCoroutine, which runs inside a
 * LaunchedEffect that restarts whenever the item's timeStamp changes. The name shown depends on
 * item.type. A tap goes through onTripItemClick with the item and the callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.util.concurrent.TimeUnit

/**
 * item may be null. The name and traveller fields then fall back to empty strings, and the type
 * falls back to BOOKING.
 */
@Composable
fun TripItemCard(
    modifier: Modifier,
    item: TripItem?,
    callback: (TripItem) -> Unit
) {
    // ----------- Countdown Logic -------------
    val timerLongInMillis: Long = TimeUnit.MINUTES.toMillis(60L)
    // With a grace of 0 seconds, totalMillis equals the 60-minute timer, which is 3,600,000 ms.
    val graceTimeLongInMillis: Long = TimeUnit.SECONDS.toMillis(0L)

    val totalMillis = timerLongInMillis + graceTimeLongInMillis

    val timeInMinSec = remember { mutableLongStateOf(totalMillis) }
    // The text is built once from totalMillis inside remember. 3,600,000 ms gives 60 % 60 = 0
    // minutes and 3600 % 60 = 0 seconds, so the first frame shows "00:00" unless the coroutine
    // writes a new string to value.
    val value = remember {
        val millis = timeInMinSec.longValue
        mutableStateOf(
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60
            )
        )
    }

    // expired starts false and is passed to the coroutine with value. Both are remembered, so they
    // survive recomposition but start again if the card leaves composition.
    val expired = remember { mutableStateOf(false) }

    // Keying on timeStamp cancels the running countdown and starts a new one when the item's
    // timestamp changes. A null item gives a null key, which still launches the effect once.
    LaunchedEffect(key1 = item?.timeStamp) {
        TripCountdownCoroutine(
            item,
            timerLongInMillis,
            graceTimeLongInMillis,
            expired,
            value
        )
    }

    // ----------- UI Content Assignment -------------
    val type = item?.type ?: "BOOKING"
    var name: String = ""
    // A type other than the three listed sets the name to the literal "e". A null item or null
    // type counts as BOOKING and so reads the hotel name.
    when (type) {
        "PACKAGE" -> {
            name = item?.adventurePackage?.name ?: ""
        }

        "EXPERIENCE" -> {
            name = item?.experience?.name ?: ""
        }

        "BOOKING" -> {
            name = item?.hotel?.name ?: ""
        }

        else -> {
            name = "e"
        }
    }

    // ----------- UI Layout -------------
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimens().large, bottom = dimens().small)
            .clickable { onTripItemClick(item, callback) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the only weighted child, so it takes all the width left after the spacer and the
        // countdown are measured at their own size.
        Row(modifier = Modifier.weight(0.8f, fill = true)) {
            // Cover photo
            NetworkImage(
                imageUrl = CartItemUtils.getCoverPhotoUrl(item) ?: "",
                contentDescriptionRes = R.string.bottom_sheet_behavior,
                width = 80.dp,
                height = 110
            )

            // Both dates pass through ItemUtilsDates.check before display and are joined with " -
            // ".
            val checkIn = ItemUtilsDates.check(item?.checkInDate)
            val checkOut = ItemUtilsDates.check(item?.checkOutDate)
            // heightIn gives the text column a minimum height of 80.dp, and SpaceBetween spreads
            // the name, dates and client lines across that height.
            Column(
                modifier = Modifier
                    .padding(start = dimens().medium)
                    .heightIn(min = 80.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(text = name, color = Color.Black)

                Row {
                    Text(
                        text = stringResource(R.string.dates),
                        color = Color.Black,
                        fontSize = 15.sp
                    )
                    Text(
                        text = "$checkIn - $checkOut",
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = dimens().small),
                        fontFamily = FontFamily(Font(R.font.poppins_regular))
                    )
                }

                // Traveller name
                run {
                    // A missing user or a missing name part becomes an empty string, so this line
                    // can show just a single space.
                    val firstName = item?.user?.firstName ?: ""
                    val lastName = item?.user?.lastName ?: ""
                    Row {
                        Text(
                            text = stringResource(R.string.client),
                            color = Color.Black,
                            fontSize = 15.sp
                        )
                        Text(
                            text = "$firstName $lastName",
                            fontSize = 15.sp,
                            modifier = Modifier.padding(start = dimens().small)
                        )
                    }
                }
            }
        }

        // A small spacer separates the details from the countdown. The countdown reads
        // value.value, so each change the coroutine makes to the text recomposes this card.
        Spacer(modifier = Modifier.width(dimens().small))

        // Countdown Timer
        CountdownDisplay(value.value)
    }
}
