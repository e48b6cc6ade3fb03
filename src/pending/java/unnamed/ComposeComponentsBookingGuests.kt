/*
 * Builds a booking screen where the user picks dates and guests, sees adult and child prices and a
 * running total, and pays either in full or in installments. BookingGuestsContent keeps its UI
 * flags and the chosen dates in remembered state and shares them with the effects, buttons and
 * sheets. Effects keyed on guest counts and dates recompute prices through the view models.
 * Effects keyed on the pay-now result and error route payment outcomes to helpers that receive the
 * sheet and dialog flags. Which sheet is open depends on those flags. The object also exposes a
 * few shared constants.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.text.SimpleDateFormat
import java.util.Locale

object ComposeComponents {
    // Attribute sets of a vector drawable and of its clip paths
    @JvmField
    val VECTOR_ATTRS = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height,
        android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight
    )

    @JvmField
    val CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    /**
     * Created once when the object is first initialised, so every caller gets the same instance.
     */
    @JvmField
    val REMOVED_TASK = TaggedSymbol("REMOVED_TASK", 8)

    @JvmField
    val CLOSED_EMPTY = TaggedSymbol("CLOSED_EMPTY", 8)

    @JvmField
    val DEFAULT_CAPACITY = Capacity(1000)

    /**
     * Each view model defaults to viewModel(), which returns the instance scoped to the current
     * ViewModelStoreOwner, so callers on the same owner share state unless they pass their own.
     */
    @Composable
    fun BookingGuestsContent(
        modifier: Modifier = Modifier,
        onBack: ScreenNavigator,
        onNext: ScreenNavigator,
        onClose: ScreenNavigator,
        onDone: ScreenNavigator,
        info: SearchListingsInfo?,
        state: NewExperiencesState,
        details: UserDetails?,
        guestsViewModel: GuestsViewModel = viewModel(),
        calculateTripPricesViewModel: CalculateTripPricesViewModel = viewModel(),
        createOrderAndTransactionViewModel: CreateOrderAndTransactionViewModel = viewModel(),
        payNowViewModel: PayNowViewModel = viewModel(),
        cartViewModel: CartViewModel = viewModel(),
        partialBookingViewModel: PartialBookingViewModel = viewModel()
    ) {
        val payNowState = payNowViewModel.payNowState
        val bookingState = partialBookingViewModel.bookingState
        // Remembered flags survive recomposition but reset when this composable leaves the
        // composition.
        val showGuests = remember { mutableStateOf(false) }
        val dateRangeSelected = remember { mutableStateOf(false) }
        // A new empty list on every recomposition, so no dates are passed to the picker as
        // unavailable.
        val unavailableDates = emptyList<String>()

        // Dates are shown as "MMM dd, yyyy"; missing dates default to today and tomorrow
        val currentTimeMillis = System.currentTimeMillis()
        // A non-blank check-in is parsed as month/day/year digits and reformatted with an
        // abbreviated English month name; SimpleDateFormat.parse throws ParseException if the text
        // does not match that pattern.
        val checkinText = if (!info?.checkin.isNullOrBlank()) {
            info?.checkin?.let {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                val date = sdf.parse(it)
                val out = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                out.format(date)
            } ?: ""
        } else {
            // Unlike the parse branch, this formatter uses the device default locale, so the month
            // abbreviation can differ from the English form.
            SimpleDateFormat("MMM dd, yyyy").format(currentTimeMillis)
        }
        val checkoutText = if (!info?.checkout.isNullOrBlank()) {
            info?.checkout?.let {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                val date = sdf.parse(it)
                val out = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                out.format(date)
            } ?: ""
        } else {
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which still fits in an Int before it is added
            // to the Long timestamp, giving the same time one day later.
            SimpleDateFormat("MMM dd, yyyy").format(currentTimeMillis + 24 * 60 * 60 * 1000)
        }
        // remember keeps only the text from the first composition, so later changes to info do not
        // reset the chosen dates; only the picker writes them afterwards.
        val checkinDate = remember { mutableStateOf(checkinText) }
        val checkoutDate = remember { mutableStateOf(checkoutText) }

        val prices = state.experienceResponse
        // Derives adult price, child price and currency from the experience response, which may be
        // null.
        val tripPrices = guestPricesOf(prices?.prices)

        val showDatePicker = remember { mutableStateOf(false) }
        val showInstallments = remember { mutableStateOf(false) }
        val showFullPayment = remember { mutableStateOf(false) }
        val isOrderCreated = remember { mutableStateOf(false) }
        val showErrorDialog = remember { mutableStateOf(false) }
        val showSuccessDialog = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf("") }

        val totalPrice = calculateTripPricesViewModel.totalPrice
        // toInt truncates the Double, so 149.99 becomes 149; this truncated value is what the
        // partial booking receives.
        val totalPriceInt = totalPrice.value.toInt()
        // Reading .value during composition subscribes this composable, so a change in guest count
        // recomposes it and changes the effect keys.
        val adults = guestsViewModel.adults.value
        val children = guestsViewModel.children.value
        val context = LocalContext.current
        val appContext = context.applicationContext
        // The price effect below is keyed on adults and children separately, so going from 2 adults
        // and 0 children to 1 adult and 1 child reruns it.
        val totalGuests = guestsViewModel.children.value + guestsViewModel.adults.value

        LaunchedEffect(adults, children) {
            // LaunchedEffect also runs on the first composition, so prices are computed on entry;
            // a key change cancels a running calculation and starts a new one.
            recalculatePrices(calculateTripPricesViewModel, state, details, guestsViewModel)
        }
        // Keyed on both the check-in and check-out dates; a change to either one restarts this
        // recalculation.
        LaunchedEffect(checkinDate.value, checkoutDate.value) {
            recalculatePricesForDates(
                checkinDate, checkoutDate, calculateTripPricesViewModel, state, details, guestsViewModel
            )
        }
        // Runs on entry with the initial result and again whenever the result changes, passing
        // every sheet and dialog flag so the handler can update them.
        LaunchedEffect(payNowState.value.result) {
            handlePaymentResult(
                payNowViewModel, createOrderAndTransactionViewModel, cartViewModel, details, showFullPayment,
                isOrderCreated, showErrorDialog, showSuccessDialog, errorMessage, appContext, payNowState
            )
        }
        // Keyed separately from the result, so an error change triggers only this handler.
        LaunchedEffect(payNowState.value.error) {
            handlePaymentError(payNowState, appContext, payNowViewModel)
        }

        Box(modifier = modifier) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = spacing().medium,
                        top = spacing().huge,
                        end = spacing().medium,
                        bottom = spacing().medium
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                val adultPrice = tripPrices.adultPrice
                // The header and both price labels are hidden while the date picker is open,
                // leaving the screen to the picker.
                if (!showDatePicker.value) {
                    BookingHeader(navigator = onBack)
                    Spacer(Modifier.height(spacing().small))
                    PriceLabel(
                        price = adultPrice,
                        fontFamily = FontFamily(Font(R.font.amsi_pro_bold)),
                        fontSize = 18.sp
                    )
                    Spacer(Modifier.height(spacing().small))
                    PriceLabel(
                        price = tripPrices.childPrice,
                        label = "Child",
                        fontFamily = FontFamily(Font(R.font.amsi_pro_bold)),
                        fontSize = 18.sp
                    )
                    Spacer(Modifier.height(spacing().large))
                }
                if (!showDatePicker.value) {
                    DateRangeField(
                        show = showDatePicker,
                        checkIn = checkinDate,
                        checkOut = checkoutDate,
                        titleRes = R.string.add_guests,
                        containerColor = LightSurface,
                        borderColor = DisabledGray,
                        contentColor = LightSurface
                    )
                }
                // Composed unconditionally; it receives showDatePicker, which the date field sets,
                // so whether it shows is decided from that flag.
                DateRangePickerDialog(
                    showDatePicker, checkinDate, checkoutDate, unavailableDates.toMutableList(),
                    dateRangeSelected, false, null
                )
                Spacer(Modifier.height(spacing().large))
                GuestsPickerDialog(
                    show = showGuests,
                    guestsViewModel = guestsViewModel,
                    type = 0,
                    titleRes = R.string.add_guests
                )
                Spacer(Modifier.height(spacing().large))
                // The summary appears only once the total is not exactly 0.0, so it stays hidden
                // until a calculation has produced a value.
                AnimatedVisibility(visible = totalPrice.value != 0.0) {
                    PriceSummary(
                        calculateTripPricesViewModel, tripPrices.currency, adultPrice, totalGuests, guestsViewModel
                    )
                }
                Spacer(Modifier.height(spacing().extraLarge))
                // While prices load, both pay buttons are disabled and drawn with a gray border,
                // so payment cannot start on a stale total.
                val isLoading = calculateTripPricesViewModel.isLoading
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.pay_full_amount,
                    borderColor = if (isLoading.value) DisabledGray else Primary,
                    height = 50.dp,
                    cornerRadius = spacing().extraSmall,
                    elevation = 6.dp,
                    enabled = !isLoading.value,
                    onClick = {
                        payFullAmount(
                            state, children, details, checkinDate, checkoutDate, adults, payNowViewModel
                        )
                    }
                )
                Spacer(Modifier.height(spacing().large))
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.pay_in_installments,
                    textColor = Primary,
                    backgroundColor = MaterialTheme.colorScheme.background,
                    borderColor = if (isLoading.value) DisabledGray else Primary,
                    height = 50.dp,
                    cornerRadius = spacing().extraSmall,
                    elevation = 6.dp,
                    enabled = !isLoading.value,
                    onClick = {
                        payInInstallments(
                            checkinDate, checkoutDate, calculateTripPricesViewModel, state, details,
                            guestsViewModel, showInstallments
                        )
                    }
                )
            }
            // Placed after the Column inside the Box, so the overlay draws on top of the form
            // while the pay-now request is loading.
            if (payNowState.value.isLoading) {
                LoadingOverlay()
            }
        }

        // Users whose verification was declined get a restricted payment flow
        val endDateNotEnforced = details?.verificationStatus != "DECLINED"
        // The sheet is composed outside the Box; its dismiss lambda clears the flag, which removes
        // it on the next recomposition.
        if (showFullPayment.value) {
            FullPaymentSheet(
                { showFullPayment.value = false },
                cartViewModel,
                { confirmFullPayment(isOrderCreated, cartViewModel, createOrderAndTransactionViewModel) },
                createOrderAndTransactionViewModel,
                onNext,
                onDone,
                endDateNotEnforced,
                errorMessage,
                showErrorDialog,
                isOrderCreated,
                showSuccessDialog,
                onClose
            )
        }
        if (showInstallments.value) {
            // Read only while the installments sheet is shown, and truncated to an Int in the same
            // way as the total.
            val payableAmount = calculateTripPricesViewModel.payableAmount.value.toInt()
            InstallmentsSheet(
                { showInstallments.value = false },
                cartViewModel,
                {
                    confirmInstallmentPayment(
                        isOrderCreated, cartViewModel, createOrderAndTransactionViewModel, appContext, bookingState
                    )
                },
                {
                    // Receives totalPriceInt from the composition that built this lambda, so it
                    // reflects the total as of the last recomposition.
                    startPartialBooking(
                        guestsViewModel, totalPriceInt, checkoutDate, checkinDate, details, state,
                        partialBookingViewModel
                    )
                },
                calculateTripPricesViewModel,
                createOrderAndTransactionViewModel,
                payableAmount,
                onNext,
                onDone,
                endDateNotEnforced,
                errorMessage,
                showErrorDialog,
                isOrderCreated,
                showSuccessDialog,
                partialBookingViewModel,
                onClose
            )
        }
    }

    /**
     * A fixed 170 dp wide card with small padding, 12 dp rounded corners, the theme background and
     * transparent remaining colors, wrapping PlaceholderContent.
     */
    @Composable
    fun Placeholder(modifier: Modifier = Modifier) {
        ElevatedContainer(
            modifier
                .width(170.dp)
                .padding(spacing().extraSmall),
            null,
            null,
            false,
            RoundedCornerShape(12.dp),
            MaterialTheme.colorScheme.background,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent
        ) {
            PlaceholderContent(Modifier)
        }
    }
}
