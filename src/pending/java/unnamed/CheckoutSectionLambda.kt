/*
 * Composables for a trip checkout screen. The first is a two-row price summary that reads its
 * numbers from the guest and price view models. The second is a tabbed trip-details block that
 * animates in one section for the selected tab. The third is a 3DS authentication panel that
 * switches between a processing view and the authenticate and cancel buttons. None of these
 * functions hold state of their own: the caller owns the selected tab index, the processing flag
 * and every callback.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel

/**
 * Checkout section lambda. Renders the trip price summary.
 */
@Composable
fun AnimatedVisibilityScope.CheckoutSectionLambda(
    modifier: Modifier,
    title: String,
    index: Int,
    viewModel: GuestsViewModel,
    priceViewModel: CalculateTripPricesViewModel,
) {
    // The caller's modifier is applied here and again to both rows and to every Text below, so
    // anything it carries (padding, size, click handling) is repeated at each level instead of
    // wrapping the block once; the column also adds 32.dp below the summary.
    Column(modifier = modifier.fillMaxWidth().padding(bottom = 32.dp)) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // For title "Room", index 2 and roomCount 3, this label reads "Room 2 x 3 Adults". The
            // count comes from GuestsViewModel, not from the price model.
            Text(
                text = "$title $index x ${viewModel.roomCount.value} Adults",
                modifier = modifier.padding(top = 8.dp),
                color = PriceTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily(Font(R.font.poppins_light))
            )

            // The service fee also carries the title prefix and is cut to an Int before
            // formatAmount, so a fee of 149.75 is passed as 149. SpaceBetween pushes this text to
            // the right edge of the row.
            Text(
                text = "$title ${formatAmount(priceViewModel.serviceFeeValue.value.toInt())}",
                modifier = modifier.padding(top = 8.dp),
                color = PriceTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily(Font(R.font.poppins_light))
            )
        }
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The second row repeats the first row's layout at 18.sp, which sets the total apart
            // from the fee line above it.
            Text(
                text = "Total",
                modifier = modifier.padding(top = 8.dp),
                color = PriceTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily(Font(R.font.poppins_light))
            )

            // The amount beside "Total" is priceValue, the trip's total, truncated to a whole number
            // by toInt() in the same way as the service fee.
            Text(
                text = "$title ${formatAmount(priceViewModel.priceValue.value.toInt())}",
                modifier = modifier.padding(top = 8.dp),
                color = PriceTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily(Font(R.font.poppins_light))
            )
        }
    }
}

/**
 * Tab row for the trip details and the section of the selected tab.
 */
@Composable
fun LazyItemScope.TripDetailsTabsItem(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    details: TripDetails,
    onOverviewAction: (Int) -> Unit,
    onOverviewExtraAction: (Int) -> Unit,
) {
    // The tab row sits between two dividers. This function only reads selectedTab and reports taps
    // through onTabSelected; the section shown below depends only on that index.
    Column {
        HorizontalDivider()
        // Each title's position in this list must match the number tested by its
        // AnimatedVisibility below: 0 overview, 1 visa, 2 inclusions, 3 disclaimer and 4
        // cancellation policy.
        val tabs = listOf("Trip Overview", "Visa", "Inclusion & Exclusions", "Disclaimer", "Cancellation Policy")
        TripDetailsTabRow(selectedTabIndex = selectedTab, onTabSelected = onTabSelected, tabs = tabs)
        HorizontalDivider()
        // Each section has its own AnimatedVisibility tied to one index. Switching tabs fades out
        // and collapses the old section while the new one fades in and expands. An index outside 0
        // to 4 shows no section.
        AnimatedVisibility(
            visible = selectedTab == 0,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Only the overview section receives the two action callbacks; the meaning of the Int
            // each one takes is set by TripOverviewContent.
            TripOverviewContent(details, onOverviewAction, onOverviewExtraAction)
        }
        AnimatedVisibility(
            visible = selectedTab == 1,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            VisaContent(details)
        }
        AnimatedVisibility(
            visible = selectedTab == 2,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            InclusionsExclusionsContent(details)
        }
        // Index 4 is declared before index 3. Once a switch completes, at most one section is
        // visible, so this order matters only for stacking while the exit and enter animations
        // overlap.
        AnimatedVisibility(
            visible = selectedTab == 4,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            CancellationPolicyContent(details)
        }
        AnimatedVisibility(
            visible = selectedTab == 3,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            DisclaimerContent(details)
        }
    }
}

/**
 * 3DS authentication content: a processing view while busy, otherwise the
 * authenticate and cancel actions.
 */
@Composable
fun ThreeDsAuthContent(
    isProcessing: Boolean,
    processingMessage: String,
    modifier: Modifier,
    authHandler: ThreeDsAuthHandler,
    onCancel: CancelHandler,
) {
    // While isProcessing is true, a full-size ProcessingView replaces the whole panel, so the
    // buttons can't be pressed until the caller clears the flag.
    if (isProcessing) {
        ProcessingView(modifier = modifier.fillMaxSize(), message = processingMessage)
    } else {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.pstk_ic_payment_3ds),
                contentDescription = stringResource(R.string.pstk_card_payment_3ds_content_description)
            )
            // The title uses a fresh Modifier rather than the caller's; the caller's modifier is
            // applied only to the outer column.
            TitleText(
                text = stringResource(R.string.pstk_card_payment_3ds_auth_start_title),
                modifier = Modifier.padding(top = LocalPaymentTheme.current.dimensions.spacingLarge)
            )
            // Padding on an empty Spacer adds spacingMedium on every side, so it reserves twice
            // that amount in both height and width.
            Spacer(Modifier.padding(LocalPaymentTheme.current.dimensions.spacingMedium))
            // The bound reference calls startWebAuth on this authHandler instance. Nothing here
            // sets isProcessing, so switching to the processing view is left to the caller.
            PrimaryButton(
                text = stringResource(R.string.pstk_card_payment_3ds_btn_authenticate),
                onClick = authHandler::startWebAuth
            )
            // The CancelHandler is passed straight to the button, which spans the full width with
            // spacingMedium padding around it.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(LocalPaymentTheme.current.dimensions.spacingMedium),
                text = stringResource(R.string.pstk_card_payment_cancel_transaction),
                onCancel = onCancel
            )
        }
    }
}
