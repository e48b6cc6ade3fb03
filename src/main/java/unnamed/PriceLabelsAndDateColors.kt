package unnamed

// Small widget pieces and joins that first-commit files call and no other file holds: a price label from
// its text, a discounted price label, a tap on a modifier, the date labels' and date cards' colours (the
// theme's), and the guests selector under the parameter names one caller gives it. Each is written from
// its callers (named in its KDoc) and draws only what their parameters give.

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel

/**
 * A price label showing [text] as it is (e.g. "Night KES 1,200"), in the colour of the build's other
 * [PriceText]. Called by BookingDatesContent.kt before a date is picked.
 */
@Composable
fun PriceText(text: String) {
    StyledText(text = text, color = AppColors.textPrimary)
}

/**
 * The price after a percentage discount: "[currency] price" for [originalPrice] less [discountPercentage]
 * per cent, formatted as the plain price beside it (`formatPrice`). Called by BookingDatesContent.kt once a
 * date is picked, with the listing's emergency-booking discount; its second argument is null there and
 * not read.
 */
@Composable
fun DiscountedPriceText(
    originalPrice: Double,
    @Suppress("UNUSED_PARAMETER") p2: Any?,
    currency: String,
    discountPercentage: Int,
) {
    val discounted = originalPrice * (100 - discountPercentage) / 100
    StyledText(text = "$currency ${formatPrice(discounted.toInt())}", color = AppColors.textPrimary)
}

/** Runs [onTap] when the element is tapped (foundation's clickable). Called by BookingDatesContent.kt's date cards. */
fun Modifier.onTap(onTap: () -> Unit): Modifier = clickable(onClick = onTap)

/** The colour of the "Check in date"/"Check out date" labels: the theme's label colour. Read by BookingDatesContent.kt. */
val DateLabelColor: Color get() = AppColors.labelColor

/** The border colour of the check-in and check-out cards: the theme's card border. Read by BookingDatesContent.kt. */
val CardBorderColor: Color get() = AppColors.CardBorder

/**
 * The guests selector as BookingDatesContent.kt calls it inside its AnimatedVisibilityScope, with the
 * open flag as `guestsState` and the view model as `viewModel`: hands on to the build's [GuestsSelector].
 */
@Composable
fun AnimatedVisibilityScope.GuestsSelector(guestsState: MutableState<Boolean>, viewModel: GuestsViewModel, initialCount: Int) {
    unnamed.GuestsSelector(expanded = guestsState, guestsViewModel = viewModel, initialCount = initialCount)
}
