/*
 * Builds the Compose screens and widgets for viewing a trip in the cart and paying for it, along
 * with chips, event ticket sheets, one review step, a chat input row and several low-level helpers
 * for vectors, packed numbers and stream packets. CartItemDetailsScreen collects the view models'
 * state flows and keeps the sheet and dialog flags in remembered state. It passes all of this to
 * CartItemDetailsContent, which reads the name, photos, dates and listing id from whichever
 * sub-object matches the trip type string. Taps go back up as callbacks that call the view models
 * and flip those flags. The vector composables and playArrowIcon feed an image vector tree, and
 * playArrowIcon keeps its result in the top-level playArrowCache.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.common.models.ReviewTripModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.GetMostRecentTripViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewStayViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto

/** Cached "Filled.PlayArrow" vector. */
var playArrowCache: ImageVector? = null

var iconCache: ImageVector? = null

/**
 * Lays out an underlined "view listing" link at the start of the row and a Pay Now button at the
 * end. Each one only forwards its tap to the matching callback.
 */
@Composable
fun ListingPayNowRow(modifier: Modifier, onViewListing: () -> Unit, onPayNow: () -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        BodyText(
            text = stringResource(R.string.view_listing),
            modifier = Modifier.clickableWithoutRipple { onViewListing() },
            textDecoration = TextDecoration.Underline
        )
        // The weighted spacer takes all the width the two children leave free, so the button sits
        // at the far end however long the link text is.
        Spacer(Modifier.weight(1f))
        PrimaryButton(onClick = onPayNow, text = "Pay Now", contentPadding = Dimens.buttonPadding)
    }
}

/**
 * Wraps the summary content in a rounded surface with a 2 dp outline border. The caller's modifier
 * sizes the surface, not the content.
 */
@Composable
fun TripSummaryCard(modifier: Modifier, title: String, subtitle: String, guests: String, total: String) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.spacingMedium),
        color = MaterialTheme.colorScheme.background,
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.outline)
    ) {
        TripSummaryContent(title, subtitle, guests, total)
    }
}

/**
 * Shows two equal-width columns, check-in and check-out. Each column is a label over a rounded
 * grey field that holds a calendar icon and the date text exactly as passed in.
 */
@Composable
fun CheckInOutRow(modifier: Modifier, checkIn: String, checkOut: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            BodyText(text = "Check-in:")
            SmallSpacer()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LightGrayBackground, RoundedCornerShape(Dimens.spacingSmall))
                    .padding(Dimens.spacingMedium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painterResource(R.drawable.ic_calendar), "Calendar Icon")
                BodyText(text = checkIn)
            }
        }
        // Draws a 1 dp wide vertical rule of Dimens.dividerHeight between the two weighted
        // columns. Because it has a fixed width, the columns split the remaining width evenly.
        Spacer(
            Modifier
                .width(1.dp)
                .background(LightGrayBackground, RectangleShape)
                .height(Dimens.dividerHeight)
        )
        Column(Modifier.weight(1f)) {
            BodyText(text = "Check-out:")
            SmallSpacer()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LightGrayBackground, RoundedCornerShape(Dimens.spacingSmall))
                    .padding(Dimens.spacingMedium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painterResource(R.drawable.ic_calendar), "Calendar Icon")
                BodyText(text = checkOut)
            }
        }
    }
}

/**
 * Shows the listing's name, rating and location on the left and the owner's avatar on the right.
 * Each value comes from the sub-object named by trip.type, and a null item takes the same path as
 * an unknown type.
 */
@Composable
fun TripItemHeader(
    modifier: Modifier = Modifier,
    item: SingleTripItem?,
    onProfileClick: (SingleTripItem?) -> Unit = {}
) {
    val profilePictureURL = item?.user?.profilePictureURL
    val verificationStatus = item?.user?.verificationStatus

    // Only the six listed type strings pick a sub-object. Any other value, including a null item
    // or trip, gives an empty name. A matched sub-object with a null name also ends up as "" at
    // the text below.
    val name = when (item?.trip?.type) {
        "DAY_TRIP" -> item.trip?.dayTrip?.name
        "SPECIAL_OFFER", "BOOKING" -> item.trip?.hotel?.name
        "PACKAGE" -> item.trip?.adventurePackage?.name
        "EVENT" -> item.trip?.event?.name
        "EXPERIENCE" -> item.trip?.newExperience?.name
        else -> ""
    }

    // An unknown or null type gives 0.0 here, while a known type whose sub-object has no rating
    // gives null.
    val rating: Double? = when (item?.trip?.type) {
        "DAY_TRIP" -> item.trip?.dayTrip?.rating
        "SPECIAL_OFFER", "BOOKING" -> item.trip?.hotel?.rating
        "PACKAGE" -> item.trip?.adventurePackage?.rating
        "EVENT" -> item.trip?.event?.rating
        "EXPERIENCE" -> item.trip?.newExperience?.rating
        else -> 0.0
    }

    // This is typed Any?; an unknown type gives null, and a null name falls back to "Nairobi"
    // below.
    val locationName: Any? = when (item?.trip?.type) {
        "DAY_TRIP" -> item.trip?.dayTrip?.location?.name
        "SPECIAL_OFFER", "BOOKING" -> item.trip?.hotel?.location?.name
        "PACKAGE" -> item.trip?.adventurePackage?.location?.name
        "EVENT" -> item.trip?.event?.location?.name
        "EXPERIENCE" -> item.trip?.newExperience?.location?.name
        else -> null
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            AppKit(text = name ?: "", fontSize = 18.sp, maxLines = 2)
            Row(verticalAlignment = Alignment.Top) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 5.0 fallback applies only to a null rating. For example, a "PACKAGE"
                    // trip with no rating shows 5.0, but a trip of type "CRUISE" shows 0.0,
                    // because its when branch already produced 0.0.
                    AppKit(
                        modifier = Modifier.padding(end = LocalSpacing.current.textGap),
                        text = formatRating(rating ?: 5.0).toString()
                    )
                    val tint = BrandPrimary
                    Image(
                        imageVector = Icons.Filled.Star,
                        contentDescription = "rating for " + (name ?: ""),
                        modifier = Modifier
                            .size(22.dp)
                            .padding(4.dp),
                        colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
                    )
                }
                Row {
                    AppKit(
                        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                        text = "Located at " + (locationName ?: "Nairobi").toString(),
                        fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                        maxLines = 3,
                        textDecoration = TextDecoration.Underline
                    )
                    LocationIndicator(size = 24.dp)
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        // The click hands back the whole item, which can be null, so the profile callback has to
        // handle a missing item itself.
        ProfileAvatar(
            imageUrl = profilePictureURL,
            verificationStatus = verificationStatus,
            size = 24.dp,
            onClick = { onProfileClick(item) }
        )
    }
}

/** Keeps a list of fading items; with no current key, the list is cleared on the first composition. */
@Composable
fun FadeInFadeOutHost(modifier: Modifier, content: @Composable (Any?) -> Unit) {
    // current starts as a fresh non-null object, so the setup block below runs on the first
    // composition. items starts empty and is held in the remembered state across recompositions.
    val state = remember { FadeState().apply { current = Any(); items = ArrayList() } }
    val items = state.items
    // Clearing current first makes this block run once per remembered state. Later recompositions
    // skip it unless something holding the state sets current again.
    if (state.current != null) {
        state.current = null
        // Worked through with the empty starting list: keys gets one null per item, so it is
        // empty. allKeys then gets a single null added, giving [null]. items is cleared, and
        // presentKeys collects only non-null entries, so it stays empty.
        val keys = ArrayList<Any?>(items.size)
        for (index in 0 until items.size) {
            keys.add(null)
        }
        val allKeys = keys.toMutableList()
        if (!allKeys.contains(null)) {
            allKeys.add(null)
        }
        items.clear()
        val presentKeys = ArrayList<Any?>(allKeys.size)
        for (index in 0 until allKeys.size) {
            val entry = allKeys[index]
            if (entry != null) {
                presentKeys.add(entry)
            }
        }
        // A non-null key here throws ClassCastException, so a FadeItem is appended only for
        // entries that pass that check. With the starting state traced above, this loop runs zero
        // times.
        for (index in 0 until presentKeys.size) {
            if (presentKeys[index] != null) {
                throw ClassCastException()
            }
            items.add(FadeItem { FadeTransition(allKeys, state) })
        }
    }
    Box(modifier) {
        // Keeps this Box's recompose scope in the shared state, so code holding the state can
        // invalidate it and make the Box draw the current items again.
        state.scope = currentRecomposeScope
        for (index in 0 until items.size) {
            val item = items[index]
            // Each item is composed under the same null key and handed a slot that calls content
            // with null.
            key(null) {
                item.content { content(null) }
            }
        }
    }
}

/**
 * Emits one group node into a vector tree through ComposeNode, and the nodes that content emits
 * become its children.
 */
@Composable
fun VectorGroup(
    name: String,
    rotation: Float,
    pivotX: Float,
    pivotY: Float,
    scaleX: Float,
    scaleY: Float,
    translationX: Float,
    translationY: Float,
    clipPathData: List<*>,
    content: @Composable () -> Unit
) {
    // Updater.set applies a setter only when the node is first created or when that argument
    // differs from the previous composition, so unchanged transforms do not touch the node again.
    ComposeNode<GroupNode, VectorNodeApplier>(
        factory = VectorNodeFactories.group,
        update = {
            set(name, GroupSetters.name)
            set(rotation, GroupSetters.rotation)
            set(pivotX, VectorSetters.pivotX)
            set(pivotY, VectorSetters.pivotY)
            set(scaleX, VectorSetters.scaleX)
            set(scaleY, VectorSetters.scaleY)
            set(translationX, VectorSetters.translationX)
            set(translationY, VectorSetters.translationY)
            set(clipPathData, VectorSetters.clipPathData)
        }
    ) {
        content()
    }
}

@Composable
fun GuestsField(modifier: Modifier = Modifier, guests: String) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LightGrayBackground, RoundedCornerShape(Dimens.spacingSmall))
            .padding(Dimens.spacingMedium),
        contentAlignment = Alignment.Center
    ) {
        // The inner text fills the width of the box; the caller's modifier applies only to the box.
        BodyText(modifier = Modifier.fillMaxWidth(), text = guests)
    }
}

/**
 * Emits a leaf path node into a vector tree. It has no content slot, so nothing can be nested
 * under it.
 */
@Composable
fun VectorPath(
    pathData: List<*>,
    pathFillType: Int,
    name: String,
    fill: Brush?,
    fillAlpha: Float,
    stroke: Brush?,
    strokeAlpha: Float,
    strokeLineWidth: Float,
    strokeLineCap: Int,
    strokeLineJoin: Int,
    strokeLineMiter: Float,
    trimPathStart: Float,
    trimPathEnd: Float,
    trimPathOffset: Float
) {
    // The fill type, line cap and line join arrive as plain Ints and are wrapped in PathFillRule,
    // LineCapStyle and LineJoinStyle before their setters run. Each setter runs only when its
    // value changed since the last composition.
    ComposeNode<PathNodeComponent, VectorNodeApplier>(
        factory = VectorNodeFactories.path,
        update = {
            set(name, VectorSetters.name)
            set(pathData, VectorSetters.pathData)
            set(PathFillRule(pathFillType), VectorSetters.fillType)
            set(fill, VectorSetters.fill)
            set(fillAlpha, VectorSetters.fillAlpha)
            set(stroke, VectorSetters.stroke)
            set(strokeAlpha, VectorSetters.strokeAlpha)
            set(strokeLineWidth, VectorSetters.strokeLineWidth)
            set(LineJoinStyle(strokeLineJoin), VectorSetters.strokeLineJoin)
            set(LineCapStyle(strokeLineCap), VectorSetters.strokeLineCap)
            set(strokeLineMiter, VectorSetters.strokeLineMiter)
            set(trimPathStart, VectorSetters.trimPathStart)
            set(trimPathEnd, VectorSetters.trimPathEnd)
            set(trimPathOffset, VectorSetters.trimPathOffset)
        }
    )
}

/**
 * Renders one of four things from the trip and pay-now states: a loading indicator, the trip
 * details with a pinned pay bar and any open payment sheets or dialogs, nothing at all, or an
 * error view. It holds no state of its own, and every tap goes to a callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartItemDetailsContent(
    onBack: () -> Unit,
    onShare: () -> Unit = {},
    onFavorite: () -> Unit = {},
    onPayNow: (Any?) -> Unit,
    onPay: (Any?) -> Unit,
    onPhotoClick: (Any?) -> Unit = {},
    onViewListing: (String?, Any?) -> Unit,
    showPaymentSheet: Boolean,
    showPaymentOptions: Boolean,
    onDismissPaymentSheet: () -> Unit,
    onDismissPaymentOptions: () -> Unit,
    state: ResourceState,
    paymentSheetState: SheetState,
    optionsSheetState: SheetState,
    paymentUiState: ContactUsUiState,
    onPhoneChange: (String) -> Unit,
    onOptionSelected: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onDismissProcessing: () -> Unit,
    itemId: String?,
    onRetry: () -> Unit,
    payNowState: PayNowUiState,
    showProcessingDialog: Boolean,
    showMessageDialog: Boolean,
    showSuccessDialog: Boolean,
    dialogMessage: String,
    user: UserDetails?,
    onMessageConfirmed: () -> Unit,
    onSuccessConfirmed: () -> Unit
) {
    // Loading is checked before anything else, so a loading state with old data shows only the
    // indicator.
    if (state.isLoading) {
        LoadingIndicator()
    } else {
        val data = state.data
        if (state.isSuccess && data != null) {
            // The cast throws ClassCastException if the state's data is anything other than a
            // SingleTripItem. Callers must therefore put only that type in the state.
            val item = data as SingleTripItem
            // The type-specific photo list is copied and the cover photo is added at the end. For
            // example, photos ["a", "b"] with cover "c" give ["a", "b", "c"]. The !! throws if the
            // matched sub-object or its photo list is null. Unknown types get an empty list.
            val photos: List<String?> = when (item.trip?.type) {
                "DAY_TRIP" -> item.trip?.dayTrip?.photos!!.toMutableList<String?>()
                    .apply { add(item.trip?.dayTrip?.coverPhoto) }
                "SPECIAL_OFFER", "BOOKING" -> item.trip?.hotel?.photos!!.toMutableList<String?>()
                    .apply { add(item.trip?.hotel?.coverPhoto) }
                "PACKAGE" -> item.trip?.adventurePackage?.photos!!.toMutableList<String?>()
                    .apply { add(item.trip?.adventurePackage?.coverPhoto) }
                "EVENT" -> item.trip?.event?.photos!!.toMutableList<String?>()
                    .apply { add(item.trip?.event?.coverPhoto) }
                "EXPERIENCE" -> item.trip?.newExperience?.photos!!.toMutableList<String?>()
                    .apply { add(item.trip?.newExperience?.coverPhoto) }
                else -> emptyList()
            }
            // Both dates come from the trip itself, whatever the type. The type check only turns a
            // type outside the six listed (null included) into an empty string.
            val checkInDate = when (item.trip?.type) {
                "DAY_TRIP", "SPECIAL_OFFER", "PACKAGE", "EVENT", "EXPERIENCE", "BOOKING" -> item.trip?.checkInDate
                else -> ""
            }
            val checkOutDate = when (item.trip?.type) {
                "DAY_TRIP", "SPECIAL_OFFER", "PACKAGE", "EVENT", "EXPERIENCE", "BOOKING" -> item.trip?.checkOutDate
                else -> ""
            }
            // For a type outside the list, the id is "", not null, so the view-listing callback
            // has to treat both values as "no listing".
            val listingId: String? = when (item.trip?.type) {
                "DAY_TRIP" -> item.trip?.dayTrip?.get_id()
                "SPECIAL_OFFER", "BOOKING" -> item.trip?.hotel?.get_id()
                "PACKAGE" -> item.trip?.adventurePackage?.get_id()
                "EVENT" -> item.trip?.event?.get_id()
                "EXPERIENCE" -> item.trip?.newExperience?.get_id()
                else -> ""
            }
            // Missing counts become 0. For example, guests 2, children null and infants 1 give "2
            // Adults, 0 Children, 1 Infants".
            val adults = item.trip?.guests ?: 0
            val children = item.trip?.children ?: 0
            val infants = item.trip?.infants ?: 0
            val guests = "$adults Adults, $children Children, $infants Infants"

            Column(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
            ) {
                // The weighted LazyColumn takes all the height left after the pay bar is measured,
                // so the bar stays pinned at the bottom while the details scroll.
                LazyColumn(Modifier.weight(1f)) {
                    tripDetailsItems(
                        onBack, onShare, onFavorite, photos, onPhotoClick, state, checkInDate, checkOutDate, guests
                    )
                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(Dimens.spacingMedium)
                ) {
                    // Both callbacks pass the raw state.data, not the cast item, and view-listing
                    // also passes the id chosen above.
                    ListingPayNowRow(
                        Modifier.fillMaxWidth(),
                        onViewListing = { onViewListing(listingId, state.data) },
                        onPayNow = { onPayNow(state.data) }
                    )
                }
            }
            // The payment sheet is composed only while showPaymentSheet is true. Dismissing it
            // goes through onDismissPaymentSheet, which is expected to clear that flag.
            if (showPaymentSheet) {
                PaymentMethodSheet(
                    paymentState = paymentUiState,
                    onPhoneChange = onPhoneChange,
                    onPay = onPay,
                    onDismiss = onDismissPaymentSheet,
                    sheetState = paymentSheetState,
                    methodState = PaymentMethodState(),
                    isProcessing = false,
                    showError = false,
                    user = user
                )
            }
            // The options sheet sits inside AnimatedVisibility, so turning showPaymentOptions off
            // plays an exit animation before the sheet leaves composition.
            AnimatedVisibility(visible = showPaymentOptions) {
                PaymentOptionsSheet(
                    sheetState = optionsSheetState,
                    onDismiss = onDismissPaymentOptions,
                    onOptionSelected = onOptionSelected,
                    onFirstAction = onFirstAction,
                    onSecondAction = onSecondAction
                )
            }
            if (showProcessingDialog) {
                PaymentLoadingDialog(onDismiss = onDismissProcessing, isLoading = payNowState.isLoading)
            }
            // Dismissing the message dialog does nothing, so it closes only through
            // onMessageConfirmed.
            if (showMessageDialog) {
                PaymentMessageDialog(message = dialogMessage, onConfirm = onMessageConfirmed, onDismiss = {})
            }
            // Dismiss and confirm both go to onSuccessConfirmed, so either action is handled as a
            // confirmation.
            if (showSuccessDialog) {
                PaymentSuccessDialog(onDismiss = onSuccessConfirmed, onConfirm = onSuccessConfirmed)
            }
        } else if (state.isSuccess && payNowState.isSuccess) {
            // Nothing to show while the payment result is being handled.
        } else {
            // The message is chosen in this order: the trip error, then the pay-now error, then a
            // fixed text. A success with null data and no pay-now success also lands here, usually
            // with the fixed text.
            ErrorView(
                modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
                message = state.error ?: payNowState.errorMessage ?: "Error loading resource",
                onRetry = onRetry,
                buttonText = R.string.retry
            )
        }
    }
}

/**
 * Loads the trip for itemId, then links the view models to CartItemDetailsContent. It turns
 * state-flow changes into the sheet and dialog flags and toasts, and turns user actions into
 * view-model calls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartItemDetailsScreen(
    onBack: () -> Unit,
    paymentViewModel: PaymentViewModelViewModel = viewModel(),
    payNowViewModel: PayNowViewModel = viewModel(),
    paymentMethodViewModel: PaymentViewModelViewModel = viewModel(),
    onViewListing: ViewListingHandler,
    itemId: String?,
    user: UserDetails?,
    paymentStatus: String,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    val paymentUiState by paymentViewModel.paymentUiState.collectAsState()
    val tripState by paymentViewModel.tripState.collectAsState()
    val payNowStateValue = payNowViewModel.payNowState.collectAsState()
    // With the default arguments, paymentMethodViewModel is the same instance as paymentViewModel,
    // because viewModel() with the same class and no key returns the owner's existing instance.
    val methodState = paymentMethodViewModel.methodState.collectAsState()
    val messageState = payNowViewModel.message.collectAsState()
    val transactionState = payNowViewModel.transactionState.collectAsState()
    val isPayingState = payNowViewModel.isPaying.collectAsState()

    // These flags live only in this composable's remembered state. The effects below and the
    // callbacks passed down are the only places that change them.
    var showProcessingDialog by remember { mutableStateOf(false) }
    var showSuccessDialog by remember { mutableStateOf(false) }
    var showMessageDialog by remember { mutableStateOf(false) }
    var dialogMessage by remember { mutableStateOf("") }
    var showPaymentSheet by remember { mutableStateOf(false) }
    var showPaymentOptions by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val paymentSheetState = rememberModalBottomSheetState()
    val optionsSheetState = rememberModalBottomSheetState()
    rememberCoroutineScope()

    val isPaying = isPayingState.value
    // Three effects write showProcessingDialog: this one, the isLoading effect and the transaction
    // effect. When several keys change in one composition, the effects run in declaration order,
    // so the last one wins.
    LaunchedEffect(isPaying) {
        showProcessingDialog = isPayingState.value
    }
    LaunchedEffect(itemId) {
        paymentViewModel.getTripDetails(itemId)
    }
    LaunchedEffect(user) {
        paymentViewModel.setUser(user)
    }
    // Shows a toast each time the method state's message changes to a new non-null value. The same
    // message repeated does not restart the effect.
    LaunchedEffect(methodState.value.message) {
        methodState.value.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(payNowStateValue.value.isLoading) {
        showProcessingDialog = payNowStateValue.value.isLoading
    }
    // Any pay-now state that carries an error message triggers clearError, so the error stays in
    // the state only until this effect runs.
    LaunchedEffect(payNowStateValue.value) {
        payNowStateValue.value.errorMessage?.let { payNowViewModel.clearError() }
    }
    // A success closes the processing dialog and opens the success dialog. A later false value
    // leaves both flags unchanged.
    LaunchedEffect(payNowStateValue.value.isSuccess) {
        if (payNowStateValue.value.isSuccess) {
            showProcessingDialog = false
            showSuccessDialog = true
        }
    }
    // Fires only when dialogMessage changes. Two identical messages in a row give one toast, and a
    // change to "" gives none.
    LaunchedEffect(dialogMessage) {
        if (dialogMessage.isNotEmpty()) {
            Toast.makeText(context, dialogMessage, Toast.LENGTH_SHORT).show()
        }
    }
    // Copies the view model's message into local state, with null becoming "". The toast effect
    // above reacts to that copy.
    LaunchedEffect(messageState.value) {
        dialogMessage = messageState.value ?: ""
    }
    // A non-null transaction swaps the processing dialog for the message dialog. A change back to
    // null leaves the flags as they are.
    LaunchedEffect(transactionState.value) {
        if (transactionState.value != null) {
            showProcessingDialog = false
            showMessageDialog = true
        }
    }

    // Pay Now first calls the view model with the user and item id, then opens the payment sheet.
    // The data the content passes back is not used. Both dialog confirmations close their dialog
    // and reset the pay-now state.
    CartItemDetailsContent(
        onBack = onBack,
        onPayNow = {
            payNowViewModel.onPayNow(user, itemId)
            showPaymentSheet = true
        },
        onPay = { phone -> payNowViewModel.pay(itemId, phone) },
        onViewListing = onViewListing,
        showPaymentSheet = showPaymentSheet,
        showPaymentOptions = showPaymentOptions,
        onDismissPaymentSheet = { showPaymentSheet = false },
        onDismissPaymentOptions = { showPaymentOptions = false },
        state = tripState,
        paymentSheetState = paymentSheetState,
        optionsSheetState = optionsSheetState,
        paymentUiState = paymentUiState,
        onPhoneChange = paymentViewModel::onPhoneChange,
        onOptionSelected = {},
        onFirstAction = onFirstAction,
        onSecondAction = onSecondAction,
        onDismissProcessing = { showProcessingDialog = false },
        itemId = itemId,
        onRetry = { paymentViewModel.getTripDetails(itemId) },
        payNowState = payNowStateValue.value,
        showProcessingDialog = showProcessingDialog,
        showMessageDialog = showMessageDialog,
        showSuccessDialog = showSuccessDialog,
        dialogMessage = dialogMessage,
        user = user,
        onMessageConfirmed = {
            showMessageDialog = false
            payNowViewModel.resetState()
        },
        onSuccessConfirmed = {
            showSuccessDialog = false
            payNowViewModel.resetState()
        }
    )
}

/**
 * Shows the verification prompt in a dialog. A dismiss request such as a back press or outside tap
 * reports false through showDialog, and tapping verify is left to the content and its callback.
 */
@Composable
fun VerificationPromptDialog(
    modifier: Modifier = Modifier,
    titleRes: Int = R.string.verify_for_tonight_only,
    showDialog: (Boolean) -> Unit,
    onVerify: VerifyCallback
) {
    val containerColor = MaterialTheme.colorScheme.onPrimary
    Dialog(onDismissRequest = { showDialog(false) }) {
        VerificationPromptContent(containerColor, modifier, titleRes, onVerify)
    }
}

/**
 * Review step where the guest picks how accommodative the host was, then publishes the stay review
 * and moves on once publishing succeeds.
 */
@Composable
fun HostAccommodativenessScreen(
    modifier: Modifier = Modifier,
    onNextClick: () -> Unit,
    viewModel: StayReviewTripViewModel,
    navigator: ReviewNavigator,
    mostRecentTripViewModel: GetMostRecentTripViewModel = viewModel(),
    reviewStayViewModel: ReviewStayViewModel = viewModel()
) {
    val stayReviewState = viewModel.a
    val reviewState = reviewStayViewModel.b
    val applicationContext = LocalContext.current.applicationContext
    // Runs when the success flag changes. On true it refreshes the most recent trip and then calls
    // onNextClick, in that order, without waiting for the refresh to finish.
    LaunchedEffect(reviewState.value.isSuccess) {
        if (reviewState.value.isSuccess) {
            mostRecentTripViewModel.getMostRecentTrip()
            onNextClick()
        }
    }
    LaunchedEffect(reviewState.value.error) {
        reviewState.value.error?.let { Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show() }
    }
    Box(modifier) {
        Column(Modifier.fillMaxSize()) {
            val options = listOf(
                "Extremely accommodative",
                "Very accommodative",
                "Moderately accommodative",
                "Somewhat accommodative",
                "Not accommodative"
            )
            // The choice starts at options[2], "Moderately accommodative", and is remembered
            // across recompositions of this column.
            val selectedOption = remember { mutableStateOf(options[2]) }
            val trip: ReviewTripModel? = stayReviewState.value.trip
            AppTopBar(
                onBack = { navigator.navigateBack() },
                title = "Review " + (trip?.hotelName ?: "")
            )
            // The 92 to 8 weights split the column's height between the question area and the
            // bottom button bar.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(92f)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                SectionTitle("Host Accommodativeness")
                SectionSubtitle("Select the option that best describes how accommodative the host was")
                Spacer(Modifier.height(16.dp))
                OptionsRadioGroup(options, selectedOption)
            }
            // Publish first hands the selection to viewModel and then reads stayReviewState.value
            // to publish, both in the same click. The bar's back action skips the step, while the
            // top bar navigates back.
            BottomActionButton(
                modifier = Modifier
                    .weight(8f)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                textRes = R.string.publish,
                onClick = {
                    viewModel.onHostAccommodativenessSelected(selectedOption.value)
                    reviewStayViewModel.publish(stayReviewState.value)
                },
                onBack = { navigator.skip() }
            )
        }
        // The loading indicator comes after the column in the Box, so it is drawn on top of the
        // form while publishing.
        if (reviewState.value.isLoading) {
            LoadingIndicator()
        }
    }
}

/** Packs two floats into one long, the first in the high 32 bits. */
fun packFloats(x: Float, y: Float): Long {
    // y is masked because toLong sign-extends a negative Int and would overwrite x's bits. For
    // example, x = 1f and y = 2f give 0x3F80000040000000. x needs no mask, because shifting left
    // by 32 discards its extension.
    val high = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Shows a message field with a send button, but only when the conversation has both parties.
 * Otherwise it shows the empty chat state.
 */
@Composable
fun ChatMessageInput(
    modifier: Modifier = Modifier,
    state: ChatState,
    dto: ChatResponseDto?,
    currentUserId: String?,
    model: ChatsViewModel,
    sender: ChatSender
) {
    listOf("Create payment link", "Request payment", "Share listing")
    if (dto?.from?._id != currentUserId) dto?.from else dto?.to
    val applicationContext = LocalContext.current.applicationContext
    val spacing = LocalSpacing.current
    Column(
        modifier.padding(start = spacing.screenPadding, end = spacing.screenPadding, bottom = spacing.contentPadding)
    ) {
        Spacer(Modifier.height(spacing.sectionGap))
        // Both dto.to and dto.from must be non-null. A null dto or either missing end falls
        // through to EmptyChatState.
        if (dto?.to != null && dto.from != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing.contentPadding, end = spacing.contentPadding, bottom = spacing.contentPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                MessageField(
                    state.message,
                    model::onMessageChange,
                    Modifier.weight(1f),
                    0,
                    null,
                    false,
                    false,
                    false,
                    0L,
                    25,
                    BrandAccent,
                    InputBackground,
                    InputBackground,
                    null,
                    { message: String -> Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show() },
                    { model.onAttachClick() }
                )
                Spacer(Modifier.width(spacing.itemGap))
                // Sending hands the current chat state, the application context and the
                // conversation to the sender. The circle background sets the button's accent
                // colour.
                IconButton(
                    onClick = { sender.sendMessage(state, applicationContext, dto) },
                    modifier = Modifier.background(BrandAccent, CircleShape)
                ) {
                    SendIcon()
                }
            }
        } else {
            EmptyChatState()
        }
    }
}

/**
 * Checks that the host has no current value, then delegates drawing to FadeInFadeOutHost with the
 * given content. By default, content renders each value with DefaultMessage.
 */
@Composable
fun MessageHost(
    hostState: MessageHostState,
    modifier: Modifier = Modifier,
    content: @Composable (Any?) -> Unit = { DefaultMessage(it) }
) {
    // A non-null current value throws ClassCastException here, and the same check runs again after
    // the accessibility manager is read.
    if (hostState.current.value != null) {
        throw ClassCastException()
    }
    val accessibilityManager = LocalAccessibilityManager.current
    // A constant null key launches this effect once, when it enters composition, and never
    // restarts it.
    LaunchedEffect(null) {
        accessibilityManager
    }
    if (hostState.current.value != null) {
        throw ClassCastException()
    }
    FadeInFadeOutHost(modifier, content)
}

/**
 * Background comes before padding in the chain, so the coloured shape also covers the padding
 * around the text.
 */
@Composable
fun ChipLabel(
    modifier: Modifier = Modifier,
    label: String,
    backgroundColor: Color,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 16.sp,
    textColor: Color,
    horizontalPadding: Dp = Dimens.spacingSmall,
    verticalPadding: Dp = Dimens.spacingTiny,
    shape: Shape = CircleShape
) {
    Box(
        modifier = modifier
            .background(backgroundColor, shape)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        AppKit(
            text = label,
            color = textColor,
            fontSize = fontSize,
            fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
            fontWeight = fontWeight
        )
    }
}

/**
 * Same layout as ChipLabel, plus a leading icon. The icon has no content description, and the
 * label is cut to one line.
 */
@Composable
fun IconChipLabel(
    modifier: Modifier = Modifier,
    label: String,
    backgroundColor: Color,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: TextUnit = 16.sp,
    textColor: Color = BrandPrimary,
    iconRes: Int,
    iconTint: Color = BrandPrimary,
    verticalPadding: Dp = Dimens.spacingTiny,
    horizontalPadding: Dp = Dimens.spacingSmall
) {
    Row(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painterResource(iconRes), null, Modifier.size(Dimens.iconSize), iconTint)
        AppKit(
            text = label,
            color = textColor,
            fontSize = fontSize,
            fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
            maxLines = 1,
            fontWeight = fontWeight
        )
    }
}

/**
 * Shows the event ticket list in a modal sheet with only the top corners rounded. Dismissal goes
 * straight to onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartBottomSheet(
    modifier: Modifier = Modifier,
    baseCartState: BaseCartState,
    cornerRadius: Dp = Dimens.spacingMedium,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onTicketAdd: (Any?, Any?) -> Unit,
    onTicketRemove: (Any?, Any?) -> Unit,
    ticketContent: @Composable (Any?) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        containerColor = MaterialTheme.colorScheme.background
    ) {
        EventTicketsList(modifier, baseCartState, onTicketAdd, onTicketRemove, ticketContent)
    }
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Lists the cart's event tickets and opens a details sheet when one is selected. Selecting and
 * dismissing are tracked in two remembered flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventTicketsList(
    modifier: Modifier,
    baseCartState: BaseCartState,
    onTicketAdd: (Any?, Any?) -> Unit,
    onTicketRemove: (Any?, Any?) -> Unit,
    ticketContent: @Composable (Any?) -> Unit,
    total: Double = 0.0
) {
    val tickets = ArrayList<TicketItem>()
    // Each entry is cast to TicketItem, which throws for any other type, and only tickets with
    // quantity 0 are kept. For example, quantities [0, 2, 0] keep the first and third.
    for (ticket in baseCartState.ticketsState.tickets as Iterable<*>) {
        if ((ticket as TicketItem).quantity == 0) {
            tickets.add(ticket)
        }
    }
    val sheetState = rememberModalBottomSheetState()
    val selectedTicket = remember { mutableStateOf<EventTicket?>(null) }
    val showTicketSheet = remember { mutableStateOf(false) }
    // selectedTicket goes to ticketItems, the only place in this file that can make it non-null.
    // Selecting a ticket then opens the sheet.
    LaunchedEffect(selectedTicket.value) {
        if (selectedTicket.value != null) {
            showTicketSheet.value = true
        }
    }
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        ticketItems(tickets, total, onTicketAdd, onTicketRemove, ticketContent, selectedTicket)
    }
    // Both flags must be set, which makes the !! below non-null in this composition. Dismissing
    // clears both, so the same ticket can be chosen again.
    if (showTicketSheet.value && selectedTicket.value != null) {
        TicketDetailsSheet(
            sheetState = sheetState,
            onDismiss = {
                selectedTicket.value = null
                showTicketSheet.value = false
            },
            ticket = selectedTicket.value!!
        )
    }
}

/**
 * Returns the shared play-arrow vector, building it only when playArrowCache is still null.
 */
fun playArrowIcon(): ImageVector {
    val cached = playArrowCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVector.Builder(
        name = "Filled.PlayArrow",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    )
    // The path starts at (8, 5), goes down 14 to (8, 19), then runs to (19, 12) and closes: a
    // right-pointing triangle in the 24 by 24 viewport.
    val nodes = ArrayList<PathNode>(32)
    nodes.add(PathNode.MoveTo(8f, 5f))
    nodes.add(PathNode.RelativeVerticalTo(14f))
    nodes.add(PathNode.RelativeLineTo(11f, -7f))
    nodes.add(PathNode.Close)
    builder.addPath(
        pathData = nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color.Black),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Bevel,
        strokeLineMiter = 1f
    )
    // Stores the built vector before returning it, so later calls skip the builder.
    return builder.build().also { playArrowCache = it }
}

/** Reads the 33-bit program clock reference of a transport stream packet, or the unset time value. */
fun readProgramClockReference(packet: PacketBuffer, startOfPacket: Int, pcrPid: Int): Long {
    // Reads from the packet start the caller gives, not from where the buffer was before.
    packet.setPosition(startOfPacket)
    // Four header bytes plus the adaptation length byte must be present. With fewer, the unset
    // value is returned without reading anything.
    if (packet.bytesLeft() < 5) {
        return -9223372036854775807L
    }
    val header = packet.readInt()
    // If header bit 23 is set, the packet is rejected.
    if ((0x800000 and header) != 0) {
        return -9223372036854775807L
    }
    // Bits 8 to 20 form a 13-bit id, which must equal pcrPid. For any other id the unset value is
    // returned.
    if ((0x1fff00 and header) shr 8 != pcrPid) {
        return -9223372036854775807L
    }
    // These checks short-circuit in order: header bit 5, then a length byte of at least 7, then 7
    // bytes left, then flag bit 4 in the next byte. Bytes are read only as far as the checks pass.
    if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
        (packet.readUnsignedByte() and 0x10) == 16
    ) {
        val bytes = ByteArray(6)
        packet.readBytes(bytes, 0, 6)
        // The 33-bit value is the four full bytes shifted into bits 32 to 1, plus the top bit of
        // the fifth byte. For example, 00 00 00 01 80 gives (1 shl 1) or 1 = 3. The rest of the
        // fifth byte and the sixth byte are ignored.
        return ((bytes[0].toLong() and 0xffL) shl 25) or ((bytes[1].toLong() and 0xffL) shl 17) or
            ((bytes[2].toLong() and 0xffL) shl 9) or ((bytes[3].toLong() and 0xffL) shl 1) or
            ((bytes[4].toLong() and 0xffL) shr 7)
    }
    return -9223372036854775807L
}

/**
 * Multiplies the packed width by the scale's x and the height by its y, then packs them again. For
 * example, 10 by 20 scaled by (2, 0.5) gives 20 by 10.
 */
fun scaleSize(size: Long, scale: Long): Long {
    val width = Size.width(size)
    val scaledWidth = PackedScale.x(scale) * width
    val height = Size.height(size)
    return packSize(scaledWidth, PackedScale.y(scale) * height)
}

/** Moves the "different" bits of packed 3-bit change flags into their "same" positions. */
fun normalizeChangedFlags(flags: Int): Int {
    // lowBits holds bit 1 and highBits bit 2 of each 3-bit group, and bit 0 of each group plus bit
    // 31 pass through unchanged. Bit 1 ends up set if either input bit was set, and bit 2 only if
    // both were. For example, group 0b100 becomes 0b010, 0b110 stays 0b110 and 0b101 becomes
    // 0b011.
    val lowBits = 0x12492492 and flags
    val highBits = 0x24924924 and flags
    return (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
}
