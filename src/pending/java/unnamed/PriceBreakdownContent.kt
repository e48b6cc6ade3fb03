/*
 * Renders a scrollable price summary and an add-to-cart button for a stay listing inside an
 * animated visibility scope. The trip price view model supplies the subtotal, service fee, total
 * and loading flag; the summary card appears only when the subtotal is nonzero, while the button
 * is always shown and is greyed and disabled during loading. The booking inputs given to the
 * constructor are not used for display but are passed into the action that runs when the button is
 * clicked.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import kotlin.math.roundToInt

/**
 * Holds every input as a field, so Content takes no parameters and only reads state when it
 * composes.
 */
class PriceBreakdownContent(
    private val modifier: Modifier,
    private val scrollState: Shape,
    private val tripPricesViewModel: CalculateTripPricesViewModel,
    private val price: Double,
    private val currencyCode: String,
    private val itemName: String,
    private val nightsState: MutableIntState,
    private val navigationCallbacks: AppEventsLogger,
    private val expandedState: MutableState<Boolean>,
    private val checkInDate: String,
    private val checkOutDate: String,
    private val guestsViewModel: GuestsViewModel,
    private val cartViewModel: CartViewModel,
    private val listing: ListingsResultDto2,
    private val context: Context,
    private val detailsVisibleState: MutableState<Boolean>
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The passed-in modifier is the base for every child below, so whatever it already carries
        // is applied to each row, text and the button as well.
        Column(
            modifier = modifier.withVerticalScroll(scrollState)
        ) {
            Spacer(modifier = modifier.height(16.dp))

            // Price Breakdown Card, shown once a subtotal has been calculated
            if (tripPricesViewModel.subtotal.value != 0.0) {
                // The check is an exact comparison, so only a subtotal of exactly 0.0 hides the
                // card; a negative subtotal still shows it.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                ) {
                    // Base Price
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // With nightsState at 3 this reads like "USD Villa x 3 Nights"; reading
                        // nightsState.value during composition makes this text follow changes to
                        // that state.
                        StyledText(
                            modifier = modifier.padding(top = 8.dp),
                            text = "$currencyCode $itemName x ${nightsState.value} Nights",
                            color = AppColors.bodyText,
                            fontSize = 17.sp,
                            fontFamily = fontFamilyOf(fontResource(FontResources.poppins_light)),
                            fontWeight = FontWeights.standard
                        )
                        // The subtotal is rounded to the nearest whole number before FormatPrice,
                        // and roundToInt rounds halves up, so 1234.5 shows as 1235.
                        StyledText(
                            modifier = modifier.padding(top = 8.dp),
                            text = "$currencyCode ${FormatPrice(tripPricesViewModel.subtotal.value.roundToInt())}",
                            color = AppColors.bodyText,
                            fontSize = 17.sp,
                            fontFamily = fontFamilyOf(fontResource(FontResources.poppins_light)),
                            fontWeight = FontWeights.standard
                        )
                    }

                    // Service Fee
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        StyledText(
                            modifier = modifier.padding(top = 8.dp),
                            text = "Service Fee",
                            color = AppColors.bodyText,
                            fontSize = 17.sp,
                            fontFamily = fontFamilyOf(fontResource(FontResources.poppins_light)),
                            fontWeight = FontWeights.standard
                        )
                        // Unlike the subtotal, the fee goes through toInt, which truncates toward
                        // zero, so 99.9 shows as 99 and the three shown figures need not sum
                        // exactly.
                        StyledText(
                            modifier = modifier.padding(top = 8.dp),
                            text = "$currencyCode ${FormatPrice(tripPricesViewModel.serviceFeeValue.value.toInt())}",
                            color = AppColors.bodyText,
                            fontSize = 17.sp,
                            fontFamily = fontFamilyOf(fontResource(FontResources.poppins_light)),
                            fontWeight = FontWeights.standard
                        )
                    }

                    // Total
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The total row uses 18 sp against 17 sp in the rows above.
                        StyledText(
                            modifier = modifier.padding(top = 8.dp),
                            text = "Total",
                            color = AppColors.bodyText,
                            fontSize = 18.sp,
                            fontFamily = fontFamilyOf(fontResource(FontResources.poppins_light)),
                            fontWeight = FontWeights.standard
                        )
                        // The total is also truncated with toInt, so 1334.99 shows as 1334.
                        StyledText(
                            modifier = modifier.padding(top = 8.dp),
                            text = "$currencyCode ${FormatPrice(tripPricesViewModel.totalValue.value.toInt())}",
                            color = AppColors.bodyText,
                            fontSize = 18.sp,
                            fontFamily = fontFamilyOf(fontResource(FontResources.poppins_light)),
                            fontWeight = FontWeights.standard
                        )
                    }
                }
            }
            // remember keeps this flag across recompositions; once a nonzero price sets it to
            // true, nothing in this block sets it back to false.
            val priceSelectedState = remember { mutableStateOf(false) }
            if (price != 0.0) {
                priceSelectedState.value = true
            }
            // The button's color and its enabled flag both read isLoading, so while prices load it
            // is greyed and ignores taps. AddStayToCartAction is created with the current field
            // values on each composition, so a click uses whatever the composable held when it
            // last ran.
            AppButton(
                modifier = modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                text = WishListStrings.add_to_cart,
                backgroundColor = if (!tripPricesViewModel.isLoading.value) {
                    AppColors.primary
                } else {
                    AppColors.disabledButton

                },
                fontWeight = FontWeights.standard,
                topStartCornerRadius = 50f,
                padding = 4f,
                enabled = !tripPricesViewModel.isLoading.value,
                onClick = AddStayToCartAction(
                    navigationCallbacks,
                    expandedState,
                    price,
                    checkInDate,
                    checkOutDate,
                    guestsViewModel,
                    cartViewModel,
                    listing,
                    context,
                    detailsVisibleState
                )
            )
        }
    }
}
