/*
 * Draws the scrollable body of a payment screen. When a trip price has been calculated, it shows a
 * price breakdown and a total, followed by two checkout buttons: pay in full and pay in
 * installments. The breakdown price comes from tripPricesViewModel.priceValue and the total from
 * amountDue. Both buttons read the view model's isLoading flag, so they turn disabled and grey
 * together. Clicks go to handler objects built from the constructor's view models and mutable
 * states, so those handlers can change state that this screen also reads. Every modifier here is
 * derived from the passed contentPadding modifier.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.math.roundToInt

internal class TripPricesAnimatedContent(
    private val contentPadding: Modifier, private val scrollState: ScrollState,
    private val tripPricesViewModel: CalculateTripPricesViewModel,
    private val amountDue: Double, private val installmentTotal: Color, private val tripName: String, private val roomType: String,
    private val nights: MutableIntState, private val guestsViewModel: GuestsViewModel, private val guestName: String,
    private val guestPhone: String, private val listing: ListingsResultDto2, private val payNowViewModel: PayNowViewModel,
    private val fullPaymentSelected: MutableState<Boolean>, private val termsAccepted: MutableState<Boolean>,
    private val showInstallmentInfo: MutableState<Boolean>, private val userDetails: UserDetails,
    private val isProcessing: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(
        AnimatedVisibility: AnimatedVisibilityScope,
    ) {
        // verticalScroll uses the caller's scrollState, so the scroll position is held outside
        // this class and outlives any single call.
        Column(
            modifier = contentPadding.verticalScroll(scrollState),
        ) {
            // This 16.dp top gap is drawn whether or not the breakdown below appears.
            Spacer(modifier = contentPadding.height(16.dp))
            // Only an exact 0.0 price hides the breakdown. Any other value, negative included,
            // shows it.
            if (tripPricesViewModel.priceValue.value != 0.0) {
                Column(
                    modifier = contentPadding.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                ) {
                    Row(
                        modifier = contentPadding.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // With tripName "Safari", roomType "Deluxe" and nights 3, the label reads
                        // "Safari Deluxe x 3 Nights". The night count is read from nights.intValue
                        // on each composition.
                        AppKit(
                            modifier = contentPadding.padding(top = 8.dp),
                            text = "${tripName} $roomType x ${nights.intValue} Nights",
                            color = AppColors.bodyText,
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(FontResources.poppins_light)),
                            fontWeight = FontWeight.Light
                        )
                        // The price is rounded by roundToInt, where a half rounds up (1249.5
                        // becomes 1250), then formatted by toAmount and prefixed with tripName.
                        AppKit(
                            modifier = contentPadding.padding(top = 8.dp),
                            text = "${tripName} ${tripPricesViewModel.priceValue.value.roundToInt().toAmount()}",
                            color = AppColors.bodyText,
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(FontResources.poppins_light)),
                            fontWeight = FontWeight.Light
                        )
                    }
                    // The total row repeats the layout of the breakdown row but uses 18.sp text
                    // instead of 17.sp.
                    Row(
                        modifier = contentPadding.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        AppKit(
                            modifier = contentPadding.padding(top = 8.dp),
                            text = "Total",
                            color = AppColors.bodyText,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(FontResources.poppins_light)),
                            fontWeight = FontWeight.Light
                        )
                        // The amount on the Total row is the full amount due, rounded to the
                        // nearest whole number before formatting.
                        AppKit(
                            modifier = contentPadding.padding(top = 8.dp),
                            text = "${tripName} ${amountDue.roundToInt().toAmount()}",
                            color = AppColors.bodyText,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(FontResources.poppins_light)),
                            fontWeight = FontWeight.Light
                        )
                    }
                }
            }

            // The flag starts false and is remembered across recompositions. It becomes true
            // whenever amountDue is nonzero and is never set back to false in this function.
            var animation by remember { mutableStateOf(false) }
            if (amountDue != 0.0) animation = true
            Spacer(modifier = contentPadding.height(16.dp))
            // While isLoading is true, the full-payment button is disabled and drawn in
            // disabledButton. Otherwise it is enabled and uses the primary color. Its handler
            // receives the guest details, the listing, amountDue and fullPaymentSelected.
            CheckoutButton(
                contentPadding.fillMaxWidth(),
                StringIds.pay_full_amount,
                enabled = !tripPricesViewModel.isLoading.value,
                backgroundColor = if (tripPricesViewModel.isLoading.value) AppColors.disabledButton else AppColors.primary,
                height = 50.dp,
                cornerRadius = 6.dp,
                onClick = PayFullAmountClick(
                    guestsViewModel, guestName, guestPhone, listing, amountDue,
                    payNowViewModel, fullPaymentSelected
                ),
            )

            // A 32.dp gap separates the full-payment button from the installment button.
            Spacer(modifier = contentPadding.height(32.dp))
            // The installment button is drawn outlined, with primary text and a border color taken
            // from installmentTotal. Its background is transparent unless loading, when it
            // switches to disabledButton. Its handler receives the terms, info and processing
            // states, so it can update what this screen reads.
            CheckoutButton(
                contentPadding.fillMaxWidth(),
                StringIds.pay_in_installments,
                textColor = AppColors.primary,
                borderColor = installmentTotal,
                enabled = !tripPricesViewModel.isLoading.value,
                backgroundColor = if (tripPricesViewModel.isLoading.value) AppColors.disabledButton else Color.Transparent,
                height = 50.dp,
                cornerRadius = 6.dp,
                onClick = InstallmentPaymentClick(
                    termsAccepted, showInstallmentInfo, tripPricesViewModel, listing, userDetails,
                    guestsViewModel, isProcessing, 1
                ),
            )
        }
    }
}
