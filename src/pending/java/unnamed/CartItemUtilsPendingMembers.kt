/*
 * Renders one cart item as a card whose header carries a live countdown of how long the item stays
 * held. CartItemCard keeps the countdown text in remembered Compose state. A LaunchedEffect keyed
 * on the item's timestamp computes the time left, runs an Android CountDownTimer that rewrites
 * that text every second, and cancels the timer when the effect ends. Each write recomposes the
 * card, which passes the new "MM:SS" string to CountdownDisplay, and CountdownDisplay splits it
 * into minutes and seconds. Name, location and photo come from getItemName, getLocationName and
 * getCoverPhotoUrl, so their empty-string and null fallbacks appear here as blank text or a null
 * image model.
 */
package unnamed

import android.os.CountDownTimer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation

/*
 * The members of CartItemUtils.kt that wait, moved here unchanged: CartItemCard needs the theme colours
 * `MatteBlack` and `PurpleBlue` and takes a `CartViewModel` that the file does not import (the build has
 * two, the checkout's and the events', and the card reads neither); CountdownDisplay needs the theme colours
 * `PrimaryTeal` and `PrimaryTurquoise` and the icons `Clock` and `Colon` (no file holds them).
 * getCoverPhotoUrl, getLocationName and getItemName are in the build (CartItemUtils.kt).
 */

@Composable
fun CartItemCard(
    modifier: Modifier = Modifier,
    item: TripItem?,
    state: CartState,
    viewModel: CartViewModel
) {
    // A cart item is held for one hour after it was added
    val totalDuration = TimeUnit.MINUTES.toMillis(60L)
    // Added to the hour wherever the deadline is computed, so any grace period changes both the
    // starting text and the expiry. At 0 ms the deadline is exactly one hour after the timestamp.
    val extraDuration = TimeUnit.SECONDS.toMillis(0L)
    // This is a plain local, not remembered, so each recomposition creates a fresh null variable.
    // The cancel at the top of the effect only reaches a timer started in that same composition. A
    // timer from an earlier run is stopped by the finally block when its effect is cancelled.
    var countDownTimer: CountDownTimer? = null
    val initialTime = totalDuration + extraDuration
    val remainingTime = remember { mutableLongStateOf(initialTime) }
    // This is the text shown before the effect runs: 3,600,000 ms gives 60 minutes and 3,600 % 60
    // = 0 seconds, so "60:00". Unlike in onTick, minutes are not taken modulo 60 here.
    val timer = remember {
        mutableStateOf(
            String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(remainingTime.longValue),
                TimeUnit.MILLISECONDS.toSeconds(remainingTime.longValue) % 60L
            )
        )
    }
    // Set to true once the hold has run out, either at once when the deadline has already passed
    // or later from onFinish.
    val isExpired = remember { mutableStateOf(false) }

    // Keyed on the timestamp, so a changed timestamp cancels the running effect, which stops the
    // old timer in its finally block, and then starts a fresh countdown.
    LaunchedEffect(item?.timeStamp) {
        countDownTimer?.cancel()
        // With no timestamp the timer never starts and the card keeps showing the initial "60:00".
        val startTime = item?.timeStamp ?: return@LaunchedEffect
        // The timestamp is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds. An item added 10 minutes ago gives 3,600,000 − 600,000 = 3,000,000 ms,
        // shown as 50:00.
        val remaining = startTime + totalDuration + extraDuration - System.currentTimeMillis()
        // When the deadline has already passed, the card is marked expired and shows 00:00, and no
        // timer is started.
        if (remaining <= 0L) {
            isExpired.value = true
            timer.value = "00:00"
            return@LaunchedEffect
        }
        countDownTimer = object : CountDownTimer(remaining, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 1,234,000 ms left gives 20 minutes and 1,234 % 60 = 34 seconds, so the
                // text is "20:34".
                timer.value = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60L,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60L
                )
            }

            override fun onFinish() {
                isExpired.value = true
                timer.value = "00:00"
            }
        }.start()
        // Keeps the coroutine suspended for as long as the effect lives while the timer runs on
        // its own callbacks. This finally block stops the timer when the card leaves composition
        // or the timestamp changes, so the timer stops writing to this card's state.
        try {
            awaitCancellation()
        } finally {
            countDownTimer?.cancel()
        }
    }

    val checkInDate = formatDate(item?.checkInDate)
    val checkOutDate = formatDate(item?.checkOutDate)

    // The amount is cut to a whole number before formatPrice, so 149.99 becomes 149. A missing
    // amount gives 0, and a missing currency passes an empty string to getCurrencySymbol. Only the
    // symbol and amount are bold and large; " Total" follows in the default style.
    val priceText = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color.Black,
                fontSize = MaterialTheme.typography.displayLarge.fontSize,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(
                getCurrencySymbol(item?.price?.currency ?: "") + " " +
                    formatPrice((item?.price?.amount ?: 0.0).toInt())
            )
        }
        append(" Total")
    }

    // Screen readers get the item name as the description of the whole card.
    Card(
        modifier = modifier.semantics { contentDescription = getItemName(item) },
        shape = RoundedCornerShape(Dimens.spaceMedium),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                modifier = Modifier
                    .size(94.dp, 116.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .padding(8.dp),
                contentScale = ContentScale.Crop,
                model = getCoverPhotoUrl(item),
                contentDescription = "Coverphoto"
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 18.dp,
                        bottom = 8.dp,
                        end = 8.dp
                    )
            ) {
                // weight(1f) lets the name take whatever width the countdown leaves, so a long
                // name wraps instead of pushing the countdown off the card.
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = getItemName(item),
                        style = MaterialTheme.typography.displayMedium,
                        modifier = Modifier.weight(1f),
                        color = MatteBlack
                    )
                    // timer.value is read here, so every tick recomposes this part with the new
                    // string.
                    CountdownDisplay(timer = timer.value)
                }

                Text(
                    text = getLocationName(item),
                    style = MaterialTheme.typography.displaySmall,
                    color = MatteBlack,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(top = 4.dp)
                ) {
                    Icon(
                        contentDescription = "reminder",
                        painter = painterResource(id = R.drawable.ic_reminder_icon),
                        tint = Color.Unspecified
                    )
                    Text(
                        modifier = Modifier,
                        text = "From $checkInDate to $checkOutDate",
                        style = MaterialTheme.typography.displaySmall,
                        color = PurpleBlue
                    )
                }
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = priceText
                )
            }
        }
    }
}

/**
 * Shows an "MM:SS" string as a rounded pill: a clock icon, the minutes with a "Mins" label, a
 * colon icon, then the seconds with a "Sec" label.
 */
@Composable
fun CountdownDisplay(modifier: Modifier = Modifier, timer: String) {
    // Clipped and filled with the same rounded shape, so the teal fill follows the rounded
    // corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.spaceMedium))
            .background(
                color = PrimaryTeal,
                shape = RoundedCornerShape(Dimens.spaceMedium)
            )
            .padding(horizontal = Dimens.spaceMedium, vertical = Dimens.spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Clock,
            contentDescription = "clock",
            modifier = Modifier.size(Dimens.iconSize),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.width(Dimens.spaceSmall))

        // "50:00" splits into "50" and "00". Any string without exactly one colon yields two empty
        // strings, so the labels still show, with blank numbers.
        val (mins, secs) = timer.split(":").let {
            if (it.size == 2) it[0] to it[1] else "" to ""
        }

        Text(
            mins,
            style = MaterialTheme.typography.titleLarge,
            color = PrimaryTurquoise
        )
        Spacer(modifier = Modifier.width(Dimens.spaceSmall))
        Text(
            "Mins",
            color = PrimaryTurquoise,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.width(Dimens.colonSpacing))

        Icon(
            imageVector = Colon,
            contentDescription = "Colon",
            modifier = Modifier.size(Dimens.iconSize)
        )
        Spacer(modifier = Modifier.width(Dimens.colonSpacing))

        Text(
            secs,
            style = MaterialTheme.typography.titleLarge,
            color = PrimaryTurquoise
        )
        Spacer(modifier = Modifier.width(Dimens.spaceSmall))
        Text(
            "Sec",
            color = PrimaryTurquoise,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
