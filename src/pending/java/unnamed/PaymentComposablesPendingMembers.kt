/*
 * Extension functions on PaymentComposables.Companion, mostly composables, so call sites read
 * PaymentComposables.X(...). Two string helpers resolve resource strings. The rest draw payment
 * and booking screens: an installment row, a partial-booking screen that chains a plan sheet into
 * a payment sheet, a total-price bar, a location search form, a selection handle, a
 * pending-payment row, a ticket card and a saved-count tile. Each composable keeps its own
 * remembered MutableState flags and passes user actions out through its callback parameters. None
 * of them shares state with another.
 */
package unnamed

import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections


/*
 * The members of PaymentComposables' companion (PaymentComposables.kt) that wait for code no file in the
 * build holds, moved here unchanged as extensions of the companion (callers keep `PaymentComposables.X(...)`):
 * the installment, partial-booking, total-price, location-search, pending-payment,
 * ticket-upgrade and saved-count sections (`SectionLabel`, `AppIcons`, `InstallmentPlansSheet`,
 * `BookingOverview`, `PaymentSheet`, `SearchHeader`, `LocationPicker`, `GuestsPicker`, `RecentSearchesSheet`,
 * `ClickableLabel`, `TicketStatusBadge`, `PriceLabel`, `SummaryLabel`, `DateUtils`, `NetworkImage`, the
 * colour `cardBackgroundColor`, String's `capitalizeWords` …), the selection handle's
 * view (`SelectionController`, `HandleDirection`, `DrawSelectionHandle` …) and the string lookups through
 * `ResourceHelpers.currentResources`. They go back into PaymentComposables when those are in.
 */

@Composable
fun PaymentComposables.Companion.formattedString(id: Int, vararg formatArgs: Any?): String {
    // The spread operator passes each format argument on separately. Without it, the whole array
    // would arrive as one argument and fill only the first placeholder.
    return ResourceHelpers.currentResources().getString(id, *formatArgs)
}

@Composable
fun PaymentComposables.Companion.plainString(id: Int): String {
    // The same resource lookup as formattedString, but without format arguments, so any
    // placeholders in the string are returned as written.
    return ResourceHelpers.currentResources().getString(id)
}

/**
 * A row with the installment icon, a fixed label and an info button. Only the button reacts to
 * taps, through onClick, which does nothing unless the caller supplies it.
 */
@Composable
fun PaymentComposables.Companion.InstallmentSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // spacedBy puts Dimens.micro between the icon, the label and the button. The button's own
    // negative offset then eats into that gap and the row's end padding.
    Row(
        modifier = modifier.padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.micro),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = AppIcons.installment,
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = MaterialTheme.colorScheme.primary
        )
        SectionLabel(text = "Pay in installment")
        // The negative horizontal offset pulls the info button toward the label,
        // offsetting the Row's own 10.dp side padding.
        IconButton(
            onClick = onClick,
            modifier = Modifier.offset(x = (-10).dp)
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * The remembered booleans decide which overlay shows. Picking a plan in the plans sheet stores the
 * plan and raises showPaymentSheet, and the payment sheet appears only while both are set. A
 * status of PARTIALLY_PAID clears the progress flags and stores the completed order. The visible
 * content is one LazyColumn item, BookingOverview, which receives the two flags that open the
 * plans sheet and the info dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentComposables.Companion.PartialBookingSection(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    item: TripItem?,
    state: TripsState,
    listingState: ListingsState,
    model: PartialBookingViewModel?,
    partialState: BookingUiState,
    details: UserDetails?,
    createOrderModel: CreateOrderAndTransactionViewModel?,
    onPay: (TripItem) -> Unit,
    onInstallment: () -> Unit,
    paymentHandler: PaymentHandler?
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same
    // object survives recomposition and receives saveCompletedOrder below.
    val viewModel: CreateOrderAndTransactionViewModel = viewModel()

    // The currency falls back to "KES" when the item, its price or its currency is null.
    val currency = item?.price?.currency ?: "KES"
    // toInt() truncates the fraction, so a balance of 1500.75 is formatted as 1500. When any link
    // in the chain is null, formatPrice receives null.
    val partialAmount = AppUtils.formatPrice(item?.balance?.amount?.toInt())
    // The capitalised currency and the formatted amount are joined with a single space, and the
    // result is shown by BookingOverview.
    val payText = currency.capitalizeWords() + " " + partialAmount

    // Each flag is remembered, so it keeps its value across recompositions but starts again at
    // false when this composable leaves and re-enters the composition.
    val showInstallmentDialog = remember { mutableStateOf(false) }
    val showInstallmentPlans = remember { mutableStateOf(false) }
    val showPaymentSheet = remember { mutableStateOf(false) }
    val pendingPaymentProgressBar = remember { mutableStateOf(false) }
    val shouldNavigateToBookingSummary = remember { mutableStateOf(false) }
    val showPaymentConfirmationSkeleton = remember { mutableStateOf(false) }
    val activeOrderId = remember { mutableStateOf("") }

    val plansSheetState = rememberModalBottomSheetState()
    // skipPartiallyExpanded makes the payment sheet open fully. The plans sheet keeps the default,
    // so it can stop half-open.
    val paymentSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val selectedPlan = remember { mutableStateOf<InstallmentPlan?>(null) }
    // The lambda is remembered once, so every recomposition hands the same instance to
    // InstallmentPlansSheet. Clearing selectedPlan also makes the payment-sheet condition below
    // false.
    val dismissInstallmentPlans = remember {
        {
            selectedPlan.value = null
            showInstallmentPlans.value = false
        }
    }

    val context = LocalContext.current
    // Keyed on the status string, so the effect runs again only when that string changes, not on
    // every recomposition. The value is compared with the enum constant's toString().
    LaunchedEffect(partialState.bookingStatus) {
        // Reacts to status changes of the partial booking payment
        if (partialState.bookingStatus == PartialPaymentStatuses.PARTIALLY_PAID.toString()) {
            pendingPaymentProgressBar.value = false
            showPaymentConfirmationSkeleton.value = false
            shouldNavigateToBookingSummary.value = true
            // Called with the current activeOrderId and the user's id, which is null when details
            // is null.
            viewModel.saveCompletedOrder(context, activeOrderId.value, details?.id)
        }
    }

    // Both conditions are needed, because the plan is passed to PaymentSheet as a non-null value.
    if (showPaymentSheet.value && selectedPlan.value != null) {
        // The null check on the line above guarantees a non-null value here within this
        // composition pass.
        val plan = selectedPlan.value!!
        PaymentSheet(
            sheetState = paymentSheetState,
            onDismiss = { showPaymentSheet.value = false },
            onPay = onPay,
            details = details,
            paymentHandler = paymentHandler,
            onInstallment = onInstallment,
            paymentType = PaymentType.INSTALLMENT_PAYMENT,
            plan = plan
        )
    }

    // The plans sheet needs a TripItem, so it stays hidden while item is null even if the flag is
    // raised.
    if (showInstallmentPlans.value && item != null) {
        InstallmentPlansSheet(
            item = item,
            sheetState = plansSheetState,
            onDismiss = dismissInstallmentPlans,
            onPlanSelected = { plan ->
                selectedPlan.value = plan
                showPaymentSheet.value = true
            }
        )
    }

    if (showInstallmentDialog.value) {
        InstallmentInfoDialog(onVisibilityChange = { visible -> showInstallmentDialog.value = visible })
    }

    // Only an item whose type is exactly "BOOKING" contributes its hotel's name. Every other type,
    // a null item or a missing hotel gives an empty string.
    val hotelName = if (item == null) {
        ""
    } else {
        if (item.type == "BOOKING") { item.hotel?.name ?: "" } else ""
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = AppTheme.spacing.large)
    ) {
        item {
            BookingOverview(
                state = state,
                onBack = onBack,
                hotelName = hotelName,
                modifier = modifier,
                payText = payText,
                showInstallmentPlans = showInstallmentPlans,
                showInstallmentDialog = showInstallmentDialog,
                partialState = partialState
            )
        }
    }
}

@Composable
fun PaymentComposables.Companion.TotalPriceSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onInfo: () -> Unit = {},
    isHighlighted: Boolean = false,
    quotationState: QuotationState = QuotationState()
) {
    // The currency and the amount share one bold span in the theme's inversePrimary colour. "
    // Total" is appended outside that span, so it keeps the Text's default style.
    val totalPrice = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                fontWeight = FontWeight.Bold
            )
        ) {
            // The breakdown is searched for the "Total" category twice, once for the currency and
            // once for the amount. With no such entry the currency is empty and the amount is 0.0,
            // which formats as zero.
            val currency = (quotationState.quotation?.priceBreakdown
                ?.firstOrNull { it.category == "Total" }?.price?.currency ?: "").capitalizeWords()
            val total = quotationState.quotation?.priceBreakdown
                ?.firstOrNull { it.category == "Total" }?.price?.amount ?: 0.0
            // toInt() drops the fraction, so an amount of 2500.9 is formatted from 2500.
            append(currency + " " + AppUtils.formatPrice(total.toInt()))
        }
        append(" Total")
    }

    // The shadow uses the same rounded shape as the Surface, so it follows the rounded corners
    // rather than a rectangle.
    Surface(
        modifier = modifier.shadow(
            elevation = 30.dp,
            shape = RoundedCornerShape(Dimens.mediumSpacer),
            ambientColor = MaterialTheme.colorScheme.inversePrimary,
            spotColor = MaterialTheme.colorScheme.inversePrimary.copy(alpha = 0.5f)
        ),
        shape = RoundedCornerShape(Dimens.mediumSpacer),
        color = MaterialTheme.colorScheme.background
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width the button leaves. Tapping the text calls
            // onInfo, while the button calls onClick.
            Text(
                text = totalPrice,
                modifier = Modifier
                    .weight(1f)
                    .clickable { onInfo() }
            )
            AppButton(textRes = R.string.pay_now, onClick = onClick)
        }
    }
}

/**
 * The remembered isSearchExpanded flag is shared with SearchHeader. While it is true, the location
 * picker, the guests picker and the Reset/Search buttons are hidden and only the header remains.
 * Location and dates are held here as strings and handed to onSearch when Search is tapped.
 */
@Composable
fun PaymentComposables.Companion.LocationSearchSection(
    modifier: Modifier = Modifier,
    model: LocationViewModel,
    guestsViewModel: GuestsViewModel,
    onReset: () -> Unit,
    recentSearches: RecentSearchesState,
    onSearch: (String, String) -> Unit
) {
    val resetButtonColor = MaterialTheme.colorScheme.onPrimary
    val showGuestsPicker = remember { mutableStateOf(false) }
    val location = remember { mutableStateOf("") }
    val dates = remember { mutableStateOf("") }
    val isSearchExpanded = remember { mutableStateOf(false) }
    val showRecentSearches = remember { mutableStateOf(false) }

    // SpaceBetween pushes the button block to the bottom of the full-height column.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = modifier) {
            // The recent-searches sheet is composed only while its flag is true. The flag is
            // handed to LocationPicker, which is how the sheet can be opened, and dismissing the
            // sheet clears it again.
            if (showRecentSearches.value) {
                RecentSearchesSheet(
                    onDismiss = { showRecentSearches.value = false },
                    model = model,
                    searches = recentSearches.searches,
                    isLoading = recentSearches.isLoading
                )
            }
            AnimatedVisibility(visible = !isSearchExpanded.value) {
                LocationPicker(modifier, model, isSearchExpanded, location, dates, showRecentSearches)
            }
            SearchHeader(
                expanded = isSearchExpanded,
                location = location,
                dates = dates,
                leadingContent = {}
            )
            AnimatedVisibility(visible = !isSearchExpanded.value) {
                GuestsPicker(modifier, showGuestsPicker, guestsViewModel)
            }
        }

        // The buttons follow the same condition as the animated pickers, but they appear and
        // disappear without animation.
        if (!isSearchExpanded.value) {
            Column(modifier = Modifier.padding(bottom = AppTheme.spacing.medium)) {
                SectionDivider(height = AppTheme.spacing.tiny)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme.spacing.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    AppButton(
                        textRes = R.string.reset,
                        textColor = accentColor,
                        containerColor = resetButtonColor,
                        cornerRadius = 6.dp,
                        elevation = 0.dp,
                        onClick = { onReset() }
                    )
                    // The values are read when the button is tapped, so onSearch gets the latest
                    // location and dates rather than those from the last composition.
                    AppButton(
                        textRes = R.string.search,
                        cornerRadius = 6.dp,
                        elevation = 0.dp,
                        onClick = { onSearch(location.value, dates.value) }
                    )
                }
            }
        }
    }
}

/**
 * Draws one selection handle. The handle is treated as crossed when the controller's current
 * selection range is reversed.
 */
@Composable
fun PaymentComposables.Companion.SelectionHandleView(
    isStartHandle: Boolean,
    direction: HandleDirection,
    manager: SelectionController
) {
    // Both objects are remembered with keys, so a new observer and a new offset provider are built
    // only when the handle side or the controller changes. pointerInput is keyed on the observer,
    // so it restarts drag detection when a new observer arrives.
    val observer = remember(isStartHandle, manager) { HandleDragObserver(manager, isStartHandle) }
    val offsetProvider = remember(manager, isStartHandle) { HandleOffsetProvider(manager, isStartHandle) }
    val handlesCrossed = TextRangeUtils.isReversed(manager.currentValue().selection)
    DrawSelectionHandle(
        offsetProvider = offsetProvider,
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = handlesCrossed,
        touchSize = DpSize.Zero,
        modifier = Modifier.pointerInput(observer) { detectHandleDrag(observer) }
    )
}

/**
 * The label takes 70% of the row and the amount 30%. Tapping the label calls onRetry.
 */
@Composable
fun PaymentComposables.Companion.PendingPaymentProgress(onRetry: () -> Unit, amount: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClickableLabel(
            modifier = Modifier.weight(0.7f),
            onClick = onRetry,
            text = "Pending payment progress - "
        )
        AppKit(
            modifier = Modifier
                .weight(0.3f)
                .padding(top = 8.dp),
            text = amount,
            color = accentColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Shows a ticket's name, a status line, a low-availability note, the price with either a quantity
 * field or a status badge, and a subtotal row for live tickets. The ticket may be null, and every
 * field then falls back to an empty string, 0 or 0.0.
 */
@Composable
fun PaymentComposables.Companion.UpgradeTicketDetails(
    modifier: Modifier = Modifier,
    ticketState: LazyItemData,
    value: Double,
    onIncrement: (Double, LazyItemData) -> Unit,
    onDecrement: (Double, LazyItemData) -> Unit,
    onchange: (String, Double, LazyItemData) -> Unit
) {
    val ticket = ticketState.ticket
    val validTo = StringUtils2.formatDate(ticket?.validityPeriod?.validTo)
    val validFrom = StringUtils2.formatDate(ticket?.validityPeriod?.validFrom)
    val startTime = ticket?.validityPeriod?.startTime
    val endTime = ticket?.validityPeriod?.endTime ?: ""
    val ticketCount = ticket?.tickets
    val price = ticket?.price?.amount ?: 0.0
    val currency = (ticket?.price?.currency ?: "").capitalizeWords()
    // The when matches exact upper-case strings, while the later checks lower-case the status. A
    // status of "live" therefore gets an empty label but still shows the quantity field.
    val statusLabel = when (ticket?.ticketStatus) {
        "UPCOMING" -> "Starts"
        "CLOSED" -> "Closed"
        "LIVE" -> "Closes"
        else -> ""
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(cardBackgroundColor, RoundedCornerShape(AppTheme.spacing.medium))
            .padding(AppTheme.spacing.medium)
    ) {
        AppKit(
            text = ticket?.name ?: "",
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.small))
        // An upcoming ticket shows its start date and time, any other its end. The times fall
        // back to an empty string, and an unknown status gives an empty label. The line can
        // therefore read with blank parts.
        AppKit(
            text = if (ticket?.ticketStatus == "UPCOMING") "$statusLabel on $validFrom @ ${startTime ?: ""}" else "$statusLabel on $validTo @ $endTime",
            color = secondaryTextColor,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        // Low availability is only shown for live tickets
        if ((ticket?.tickets ?: 0) < 20) {
            if (ticket?.ticketStatus?.lowercase() == "live") {
                AppKit(
                    text = "${ticket?.tickets ?: 0} Tickets Available",
                    color = accentColor,
                    fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PriceLabel(price = price, currency = currency)
            // Lower-casing both sides makes this a case-insensitive match, so "LIVE", "Live" and
            // "live" all show the editable quantity.
            if (ticket?.ticketStatus?.lowercase() == "LIVE".lowercase()) {
                TicketQuantityField(
                    onchange = onchange,
                    text = ticketState.quantity.toString(),
                    ticketState = ticketState,
                    value = value,
                    onIncrement = onIncrement,
                    onDecrement = onDecrement
                )
            } else {
                TicketStatusBadge(status = ticket?.ticketStatus ?: "")
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))

        // The divider and the subtotal row appear only for live tickets, the same case that shows
        // the quantity field.
        if (ticket?.ticketStatus?.lowercase() == "live") {
            HorizontalDivider(color = MaterialTheme.colorScheme.outline)
            SpacerMediumFill()
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SummaryLabel(modifier = Modifier.weight(1f), text = "Sub Total")
                SummaryValue(text = ticketState.subTotal.toString())
            }
        }
    }
}

/**
 * A coloured tile holding a network image, with the trip-type title and the saved count under it.
 * Both the outer column and the card call onClick with the raw title, so a tap outside the card,
 * in the 12dp start padding, is also caught. The title is converted for display only through
 * getTripTypeTitle.
 */
@Composable
fun PaymentComposables.Companion.SavedCountItem(
    modifier: Modifier = Modifier,
    color: Color,
    title: String,
    count: Int,
    image: String,
    onClick: (String) -> Unit
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .background(color, RoundedCornerShape(8.dp))
                .clickableWithoutRipple { onClick(title) }
        ) {
            Card(
                onClick = { onClick(title) },
                modifier = Modifier.padding(start = 12.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = color),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                NetworkImage(imageUrl = image, modifier = Modifier.fillMaxWidth())
            }
        }

        // A Spacer with bottom padding takes that padding as its height, which leaves an 8dp gap.
        Spacer(modifier = Modifier.padding(bottom = 8.dp))

        AppKit(
            text = getTripTypeTitle(title),
            color = primaryTextColor
        )
        // With a count of 3 the line reads "3 saved". There is no singular form, so 1 reads "1
        // saved".
        AppKit(
            text = "$count saved",
            color = primaryTextColor,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.poppins_regular))
        )
    }
}
