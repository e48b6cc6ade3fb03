/*
 * Shows a booking summary for one special offer and lets the user add it to the cart. The offer in
 * `rooms` supplies the currency, the number of nights and the prices; the check-in date, the
 * derived check-out date and the guest counts are held in Compose state. Effects feed those values
 * to `calculateViewModel.calculateTripPrices`, and its price, fee, total and loading values then
 * drive the price breakdown and the add-to-cart button. `addToCart` sends the same date strings
 * and total that are on screen, and `cartState` drives the success and error effects and the
 * loading overlay.
 */
package unnamed

import android.app.DatePickerDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BookingSummaryScreen(
    modifier: Modifier = Modifier,
    calculateViewModel: CalculateTripPricesViewModel = hiltViewModel(),
    rooms: SpecialOffersResultDto?,
    features: (() -> Unit)?,
    extras: (() -> Unit)?,
    stayDetails: GuestsViewModel = hiltViewModel(),
    bookingType: CartViewModel = hiltViewModel(),
    viewModel: LocalDatastoreViewModel = hiltViewModel()
) {

    val userDetails: UserDetails? = viewModel.userDetails
    // With no offer or no offer price currency, amounts are labelled with the fixed fallback code.
    val currency: String = rooms?.price?.currency ?: "KES"
    val cartState = bookingType.cartState
    // Keyed on the user id, so a different id, for example once user details load, replaces the
    // remembered state with the new value.
    val bookingTypeUserId: MutableState<String> = remember(userDetails?._id) {
        // If userDetails or its id is null, an empty string is kept until the id is available.
        // That value is sent with addToCart.
        mutableStateOf(userDetails?._id.orEmpty())
    }
    val scrollState = rememberScrollState()
    val calendar: Calendar = Calendar.getInstance()
    // A missing night count becomes 1, so check-out is one day after check-in and the regular
    // price is multiplied by 1.
    val nights: Int = rooms?.nights ?: 1
    val context = LocalContext.current
    val sessionManager = SessionManager(context)
    // The preferred currency is converted to an Int once and kept for the screen's lifetime; a
    // later change in the view model does not update it.
    val buttonLabel = remember { mutableIntStateOf(viewModel.preferredCurrency.toInt()) }

    // Starts expanded exactly when that Int is non-zero, for example 0 gives collapsed. The same
    // state object goes to the header and to `onCartError`, so both can read or change it.
    val isExpanded = remember { mutableStateOf(buttonLabel.intValue != 0) }
    val showGuestsSelector = remember { mutableStateOf(false) }
    val defaultDateFormat = SimpleDateFormat(
        "MMM dd, yyyy" //this forms the final look of our date picker text field
    )
    var dateToday: String = defaultDateFormat.format(System.currentTimeMillis())
    val dateState = remember { mutableStateOf(dateToday) }
    // Initial check-out is now plus nights times 86,400,000 ms, one day each, so 3 nights gives
    // the date three days after today.
    val dateState2 = remember {
        mutableStateOf(
            defaultDateFormat.format(calendar.timeInMillis + (nights * 86400000L))
            )
    }

    // A LaunchedEffect also runs when it first enters composition, so `onCartSuccess` runs once at
    // startup and again each time `success` changes value.
    LaunchedEffect(cartState.value.success) {
        bookingType.onCartSuccess(context, cartState.value)
    }
    // Restarts whenever the error value changes, in the same way as the success effect above.
    LaunchedEffect(cartState.value.error) {
        bookingType.onCartError(context, cartState.value, isExpanded)
    }
    // Recalculate the trip prices when the guest count or the check-in date changes
    LaunchedEffect(stayDetails.adults.value + stayDetails.children.value) {
        calculateViewModel.calculateTripPrices(dateState.value, dateState2.value, rooms, userDetails, stayDetails)
    }
    // Check-out is not a key, because the picker callback always sets it together with check-in,
    // so keying on check-in alone covers both.
    LaunchedEffect(dateState.value) {
        calculateViewModel.calculateTripPrices(dateState.value, dateState2.value, rooms, userDetails, stayDetails)
    }

    // These fields give the picker its starting day, which is today because `calendar` was created
    // from the current time.
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    calendar.setTime(Date())

    // The dialog is created again on every recomposition but is only shown from the check-in card.
    val datePicker = DatePickerDialog(
        context,
        { _, selectedYear, selectedMonth, selectedDay ->
            val selectedDate = Calendar.getInstance()
            // Month is zero-based, as the picker delivers it and `Calendar.set` expects.
            selectedDate.set(selectedYear, selectedMonth, selectedDay)
            dateToday = SimpleDateFormat("MMM dd, yyyy").format(selectedDate.time)
            dateState.value = dateToday
            // Picking a check-in date sets check-out to `nights` days later, matching the offer's
            // stay length.
            selectedDate.add(Calendar.DAY_OF_MONTH, nights)
            // The check-out string uses the same pattern as check-in, so both stay in one format
            // for display and for `addToCart`.
            dateState2.value = SimpleDateFormat("MMM dd, yyyy").format(selectedDate.time)
        }, year, month, day
    )
    // `toInt` drops any fraction, so an offer amount of 12000.9 is shown from 12000. A missing
    // offer price becomes 0.
    val amount = rooms?.price?.amount?.toInt() ?: 0
    val computedPrice = rooms?.hotel?.price?.amount?.toInt() ?: 0
    // The hotel's regular price is per night. For example, 5000 for 3 nights gives 15000, shown as
    // the currency code followed by 15000.
    val computedPriceTimesNights = computedPrice * nights

    val computedPriceWithCurrency = "$currency $computedPriceTimesNights"

    val pricing = "$currency ${formatPrice(amount)}"

    // A Box lets the loading overlay drawn after the column sit on top of the scrollable content.
    Box {
        Column(modifier = modifier.fillMaxSize().verticalScroll(scrollState)) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = appDimensions().topPadding, end = 16.dp)
            ) {
                // The first argument is passed as null. `features` and `extras` are passed through
                // unchanged and may themselves be null.
                BookingOptionsHeader(null, isExpanded, viewModel, features, extras, context)
                val cardBackground = LocalAppColors.current.cardBackground
                Row(
                    modifier = modifier.fillMaxWidth().padding(top = 16.dp, bottom = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Regular price for all nights, shown struck through next to the offer price
                        AppKit(
                            text = computedPriceWithCurrency,
                            color = OldPriceColor,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                            textDecoration = TextDecoration.LineThrough
                        )
                        Spacer(modifier.width(16.dp))
                        // The offer price pill uses the card background colour for its text so
                        // that it contrasts with the primary fill.
                        AppKit(
                            modifier = modifier
                                .background(PrimaryColor, RoundedCornerShape(8.dp))
                                .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 4.dp),
                            text = pricing,
                            color = LocalAppColors.current.cardBackground,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Row(
                    modifier = modifier.fillMaxWidth().padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column {
                        ResourceText(
                            text = R.string.check_in_date,
                            color = LabelColor,
                            fontSize = 15.5.sp,
                            fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier.height(appDimensions().itemSpacing))
                        Card(
                            modifier = modifier.noRippleClickable {
                                // The picker opens only when an offer exists, since nights and
                                // prices come from it. Without one, tapping the card does nothing.
                                if (rooms != null) datePicker.show()
                            },
                            shape = RoundedCornerShape(6.dp),
                            colors = CardDefaults.cardColors(containerColor = cardBackground),
                            border = BorderStroke(1.dp, BorderColor)
                        ) {
                            // Reads the state directly, so a date chosen in the picker recomposes
                            // this text immediately.
                            Text(text = dateState.value, modifier = modifier)
                        }
                    }
                    Spacer(modifier.width(16.dp))
                    Column {
                        ResourceText(
                            text = R.string.check_out_date,
                            color = LabelColor,
                            fontSize = 15.5.sp,
                            fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier.height(appDimensions().itemSpacing))
                        // The check-out card has an empty click handler. It only changes when
                        // check-in is picked.
                        Card(
                            modifier = modifier.noRippleClickable {},
                            shape = RoundedCornerShape(6.dp),
                            colors = CardDefaults.cardColors(containerColor = cardBackground),
                            border = BorderStroke(1.dp, BorderColor)
                        ) {
                            // Always shows the derived value from the initial calculation or from
                            // the picker callback.
                            Text(text = dateState2.value, modifier = modifier)
                        }
                    }
                }
            }
            Row(
                modifier = modifier.padding(
                    start = appDimensions().contentPadding,
                    top = appDimensions().contentPadding,
                    end = appDimensions().contentPadding,
                    bottom = appDimensions().contentPadding
                )
            ) {
                // The guest counts live in `stayDetails`. Changing them here changes the sum that
                // keys the recalculation effect above. The selector starts collapsed with an
                // initial count of 0.
                GuestsSelector(
                    expanded = showGuestsSelector,
                    guestsViewModel = stayDetails,
                    initialCount = 0
                )
            }
            // The breakdown stays hidden while the calculated price is exactly 0.0, for example
            // before the first calculation returns.
            if (calculateViewModel.priceValue.value != 0.0) {
                Column(modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 32.dp)) {
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        AppKit(
                            modifier = modifier.padding(top = 8.dp),
                            text = "Price",
                            color = TextColor,
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_light)),
                            fontWeight = FontWeight.Normal
                        )
                        // Fractions are truncated by `toInt` before formatting. The fee and total
                        // rows below do the same.
                        val price = "$currency ${formatPrice(calculateViewModel.priceValue.value.toInt())}"
                        AppKit(
                            modifier = modifier.padding(top = 8.dp),
                            text = price,
                            color = TextColor,
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_light)),
                            fontWeight = FontWeight.Normal
                        )
                    }
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        AppKit(
                            modifier = modifier.padding(top = 8.dp),
                            text = "Service Fee",
                            color = TextColor,
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_light)),
                            fontWeight = FontWeight.Normal
                        )
                        val serviceFee = "$currency ${formatPrice(calculateViewModel.taxesValue.value.toInt())}"
                        AppKit(
                            modifier = modifier.padding(top = 8.dp),
                            text = serviceFee,
                            color = TextColor,
                            fontSize = 17.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_light)),
                            fontWeight = FontWeight.Normal
                        )
                    }
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        AppKit(
                            modifier = modifier.padding(top = 8.dp),
                            text = "Total",
                            color = TextColor,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_light)),
                            fontWeight = FontWeight.Normal
                        )
                        // This is the same `totalValue` that the add-to-cart click sends, so the
                        // cart receives the amount shown here, apart from the truncation used for
                        // display.
                        val total = "$currency ${formatPrice(calculateViewModel.totalValue.value.toInt())}"
                        AppKit(
                            modifier = modifier.padding(top = 8.dp),
                            text = total,
                            color = TextColor,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_light)),
                            fontWeight = FontWeight.Normal
                        )
                    }
                }
            }
            Spacer(modifier.height(16.dp))
            // The button is disabled and greyed out while the price calculation is loading, so a
            // stale total cannot be sent during recalculation.
            val buttonState = !calculateViewModel.isLoading.value
            // The click sends the current check-in and check-out strings, the calculated total and
            // the remembered user id, which may be empty, along with the session manager created
            // for this composition and the guest view model.
            AppButton(
                modifier = modifier.padding(top = 4.dp).fillMaxWidth(),
                text = R.string.add_to_cart,
                backgroundColor = if (calculateViewModel.isLoading.value) DisabledColor else PrimaryColor,
                cornerPercent = 50,
                elevation = 4.dp,
                enabled = buttonState,
                onClick = {
                    bookingType.addToCart(
                        rooms,
                        dateState.value,
                        dateState2.value,
                        calculateViewModel.totalValue.value,
                        bookingTypeUserId.value,
                        sessionManager,
                        stayDetails
                    )
                }
            )
            Spacer(modifier.height(8.dp))
        }

        // While the cart request is loading, `ButtonContent` is drawn over the screen content
        // inside the Box.
        if (cartState.value.isLoading) {
            ButtonContent()
        }

        // The same loading condition draws `ButtonContent` a second time on top of the first.
        if (cartState.value.isLoading) {
            ButtonContent()

        }
    }

}
