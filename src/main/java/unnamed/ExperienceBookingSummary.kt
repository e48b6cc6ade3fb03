/*
 * Shows the booking screen for one experience: its adult and child prices, a check-in date chosen
 * in a date dialog, a guest selector, a price summary and an add-to-cart button. The chosen date
 * lives in a text state and the guest counts in GuestsViewModel. Effects keyed on the date and the
 * counts rerun the price calculation in CalculateTripPricesViewModel whenever either changes.
 * Effects keyed on the cart state's messages pass them to the success and error handlers. A
 * loading overlay covers the screen while the cart is busy.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import java.text.SimpleDateFormat
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingSummaryScreen(
    modifier: Modifier = Modifier,
    navigator: NavController,
    guestsViewModel: GuestsViewModel = hiltViewModel(),
    dto: ExperiencesResultDto,
    cartViewModel: CartViewModel = hiltViewModel(),
    calculateTripPricesViewModel: CalculateTripPricesViewModel = hiltViewModel(),
    datastoreViewModel: LocalDatastoreViewModel = hiltViewModel()
) {

    // The cart state is read again on every recomposition; its successMsg, errorMsg and isLoading
    // fields drive the effects and the overlay below.
    val cartState = cartViewModel.cartState
    val showGuestByType = remember { mutableStateOf(false) }
    // The user id is read from the datastore once, when the screen enters composition, and kept as
    // text for the price and cart calls.
    var userId = remember { mutableStateOf("${datastoreViewModel.getUserDetails()?.get_id()}") }
    val currentTimeMillis = System.currentTimeMillis()
    val today = SimpleDateFormat("MMM dd, yyyy").format(currentTimeMillis)
        // Holds the check-in date as text, starting at today in the default locale; the date field
        // shows it, the price calls read it, and the confirm button receives it.
        val todayFormated = remember {
            mutableStateOf(SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(currentTimeMillis))
        }
        // The picker opens on the current time; which dates it lets the user pick is left to
        // SelectableDatesFilter(1).
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = System.currentTimeMillis(),
            selectableDates = SelectableDatesFilter(1)
        )
        // This flag shows the date dialog; the date field and the dialog's buttons receive it, and
        // onDismiss clears it.
        val showSendEnquirySheet = remember { mutableStateOf(false) }

    if (showSendEnquirySheet.value) {
        // derivedStateOf recomputes only when the picker's selection changes, so the confirm
        // button is enabled exactly while a date is selected.
        val confirmEnabled = remember { derivedStateOf { datePickerState.selectedDateMillis != null } }
        // Remembering the lambda hands the dialog the same onDismissRequest instance on every
        // recomposition.
        val onDismiss = remember { { showSendEnquirySheet.value = false } }
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                DateConfirmButton(datePickerState, confirmEnabled, showSendEnquirySheet, todayFormated)
            },
            dismissButton = {
                DateDismissButton(showSendEnquirySheet)
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }

    // Each of these three reads converts the dto again through toExperience().
    val adultPrice = dto.toExperience().adultPrice
    val childPrice = dto.toExperience().childPrice
    val currency = dto.toExperience().currency
    // Reading .value here subscribes the screen, so a count changed in GuestSelector recomposes it
    // and passes new keys to the effect at 97.
    val adult = guestsViewModel.adultCount.value
    val children = guestsViewModel.childCount.value
    val rooms = guestsViewModel.roomCount.value
    val context = LocalContext.current.applicationContext

    // A constant key means this effect starts once, when the screen enters composition, and never
    // restarts.
    LaunchedEffect(true) {
        calculateTripPrices(adultPrice, calculateTripPricesViewModel, dto, todayFormated, adult, userId, children)
    }
    // Keyed on the date text, so confirming a different date cancels any run in progress and
    // recalculates; the same text again does not restart it.
    LaunchedEffect(todayFormated.value) {
        calculateTripPrices(adultPrice, calculateTripPricesViewModel, dto, todayFormated, adult, userId, children)
    }
    // Restarts the price calculation whenever the adult or child count changes, cancelling any run
    // still in progress.
    LaunchedEffect(adult, children) {
        calculateTripPrices(adultPrice, calculateTripPricesViewModel, dto, todayFormated, adult, userId, children)
    }
    // Each handler runs when its message changes to a new value; a message equal to the previous
    // one does not start it again.
    LaunchedEffect(cartState.value.successMsg) {
        onCartSuccess(cartState, context, cartViewModel)
    }
    LaunchedEffect(cartState.value.errorMsg) {
        onCartError(cartState, context, cartViewModel)
    }

    // Wrapping the column in a Box lets the loading indicator at 149 draw on top of it.
    Box(Modifier) {
        Column(modifier = modifier.fillMaxSize().padding(16.dp)) {
            NavigationHeader(navigator = navigator)
            // The label joins currency and price with a space: currency "KES" and price 50 give
            // "KES 50".
            PriceRow(price = "$currency $adultPrice", label = "Adult")
            PriceRow(price = "$currency $childPrice", label = "Child")
            ResourceText(
                modifier = modifier.padding(top = 16.dp),
                textRes = R.string.check_in_date,
                color = LabelTextColor,
                fontSize = 15.5.sp,
                fontFamily = FontFamily(Font(R.font.poppins_light)),
                fontWeight = FontWeight.Normal
            )
            DateField(modifier.width(200.dp), showSendEnquirySheet, todayFormated, null)
            ResourceText(
                modifier = modifier.padding(top = 16.dp),
                textRes = R.string.who_s_coming,
                fontSize = 15.5.sp,
                fontFamily = FontFamily(Font(R.font.poppins_light)),
                fontWeight = FontWeight.Normal
            )
            // GuestSelector shares guestsViewModel, so the counts it changes are the ones read at
            // 85.
            GuestSelector(expanded = showGuestByType, guestsViewModel = guestsViewModel, padding = 0.dp)
            Spacer(modifier = modifier.height(16.dp))
            calculateTripPricesViewModel.basePrice.value
            // The price summary appears once a total price has been calculated
            AnimatedVisibility(visible = calculateTripPricesViewModel.totalPrice.value != 0.0) {
                PriceSummary(modifier, currency, adultPrice, guestsViewModel, calculateTripPricesViewModel)
            }
            // The click hands over the guest counts and rooms from the latest recomposition.
            PrimaryButton(
                modifier = modifier.padding(top = 4.dp).fillMaxWidth(),
                textRes = R.string.add_to_cart,
                fontWeight = FontWeight.Normal,
                maxLines = 6,
                elevation = 0.dp,
                cornerRadius = 4.dp,
                onClick = {
                    addToCart(calculateTripPricesViewModel, adult, children, rooms, cartViewModel, dto, userId)
                }
            )
        }
        // While the cart reports isLoading, the indicator covers the column.
        if (cartState.value.isLoading) {
            LoadingIndicator()
        }
    }
}
