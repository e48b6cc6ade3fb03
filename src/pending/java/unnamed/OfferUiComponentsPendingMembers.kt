/*
 * A card for one special offer that derives regular, discounted and savings figures from a
 * SpecialOffersResultDto. A phone-number form driven by a view model's state flows. A
 * price-details section made of a fee row and a total row. A cursor-position calculation on
 * TextLayoutResult. A vector icon built on first use and cached in a top-level var. A
 * LifecycleOwner stored in and looked up through view tags. Coroutine helpers that test a
 * closed-segment sentinel, build a buffered flow from a producer block, and yield a continuation
 * to its dispatcher or event loop.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.app.tripitacaandroidapplication.R
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.paystack.android.ui.R as PaystackR
import androidx.lifecycle.runtime.R as LifecycleR

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.math.max
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.flow.Flow

/*
 * The members of OfferUiComponents.kt that wait, moved here unchanged so the rest of that file can
 * come in:
 * - `SpecialOfferCard`: needs `ChipAction`, `ColumnView`, `ClickedAssistChip`, `Ltr`, `SmallIconRow` and
 *   the shrunk `q69` (no file holds them), `Dimens.dimen` as a value (the build's `dimen` takes
 *   a composer) and its `spacingExtraLarge`;
 * - `PhoneNumberAuthForm`: the Paystack UI SDK's phone-number authentication form (its strings and
 *   drawable are `pstk_phone_number_auth_form_instruction`, `pstk_send_otp`, `pstk_ic_phone_number`;
 *   library not in the build: com.paystack.android:paystack-ui); also needs `ResultCallback`,
 *   `PhoneAuthViewModel` (waiting), `LocalFormTheme`, `InstructionText`;
 * - `ServiceFeeRow`, `TotalRow`: call `TripsScreens(8, 0)`, which no file holds;
 * - `PriceDetails`: needs `DescribeProductDetail` (no file holds it), `Dimens.dimen` as a
 *   value, and ServiceFeeRow and TotalRow above;
 * - `TextLayoutResult.getCursorRectOffset`: compose ui-text's cursor offset; reaches its internals
 *   `androidx.compose.ui.text.MultiParagraph.paragraphInfoList` and `ParagraphInfo` (internal);
 * - `TrendingDown` and its cache `trendingDownIcon`: copy of material-icons-extended's
 *   `androidx.compose.material.icons.filled.TrendingDownKt` (`Filled.TrendingDown`);
 * - `View.findViewTreeLifecycleOwner`, `View.setViewTreeLifecycleOwner`: copies of lifecycle-runtime's
 *   `androidx.lifecycle.ViewTreeLifecycleOwner` (tag `view_tree_lifecycle_owner`);
 * - `segmentOrThrow`, `isSentinel`, `buildFlowFromBlock`, `yieldToEventLoop`: copies of kotlinx-coroutines
 *   internals (segment sentinel, `callbackFlow` builder, `yield()`), the last reaching the internal
 *   `kotlin.coroutines.jvm.internal.ContinuationImpl`.
 * PriceComparison, CartItemSummary, BookingApprovedDialog, triangleArea, crossProduct and Utf8Codec
 * are in the build (OfferUiComponents.kt).
 */

@Composable
fun SpecialOfferCard(
    modifier: Modifier = Modifier,
    onClick: (SpecialOffersResultDto) -> Unit,
    dto: SpecialOffersResultDto,
    isWishlisted: MutableState<Boolean> = remember { mutableStateOf(dto.isWishlisted ?: false) },
    localDatastoreViewModel: LocalDatastoreViewModel = hiltViewModel(),
    wishlistViewModel: WishListViewModel = hiltViewModel()
) {
    // Worked example: a hotel at 100 per night for 3 nights totals 300; an offer of 240 saves 60,
    // which is 0.2, shown as "20". If the hotel price, the offer price or the total is null, the
    // savings figure is skipped.
    val hotelTotal = dto.hotel?.price?.amount?.toDouble()?.times(dto.nights)
    // offerPrice is compared against hotelTotal as a whole, and savings stays null when either
    // value is null.
    val offerPrice = dto.price?.amount?.toDouble()
    val savings = offerPrice?.let { hotelTotal?.minus(it) }
    // These are Doubles, so a hotelTotal of 0.0 gives Infinity, or NaN for 0/0, instead of an
    // exception. toInt then turns these into Int.MAX_VALUE and 0. A fraction such as 0.199
    // truncates to 19.
    val savingsPct = hotelTotal?.let { savings?.div(it) }
    savingsPct?.let { q69.B((it * 100).toInt().toString(), "-", false) }

    // The drawable follows isWishlisted, so changing that state, e.g. from the icon's click
    // handler below, recomposes the card with the other icon.
    val wishListIcon = if(!isWishlisted.value) R.drawable.icon_wishlist else R.drawable.icon_wishlisted

    // Missing dates become empty strings, so the validity line shows blanks in their place.
    val startDate = dto.startDate?: ""
    val endDate = dto.endDate?: ""

    // A non-empty coverPhoto wins, then the first entry of photos. Otherwise the result is null,
    // which reaches the image as an empty string.
    val cover = if (!dto.hotel?.coverPhoto.isNullOrEmpty()) {
        dto.hotel?.coverPhoto
    } else if (!dto.hotel?.photos.isNullOrEmpty()) {
        dto.hotel?.photos!![0]
    } else {
        null
    }

    // The currency code falls back to "KES" when the offer price carries none.
    val currency = currencySymbol(dto.price?.currency ?: "KES")
    // The regular price is nights times the per-night hotel amount truncated to Int, e.g. 3 nights
    // at 100.9 give 300, and a missing hotel price gives 0. It is not passed through
    // AppUtils.formatPrice, unlike the discounted price.
    val regularPrice = "$currency ${dto.nights * (dto.hotel?.price?.amount?.toInt() ?: 0)}"
    val discountedPrice = "$currency ${AppUtils.formatPrice(dto.price?.amount?.toInt() ?: 0)}"

    // Missing detail counts become 0 and are displayed as "0".
    val sleeps = dto.details?.guests ?: 0
    val beds = dto.details?.beds ?: 0
    val bathrooms = dto.details?.bath ?: 0

    // Taps on the card send the whole dto to onClick. The wishlist icon has its own clickable,
    // which takes taps on the icon itself.
    Column(
        modifier
            .fillMaxWidth()
            .padding(bottom = 28.dp)
            .clickable {
                onClick(dto)
            }
    ) {

        // TopEnd alignment pins the wishlist icon to the top-right corner. The icon is declared
        // before the image, so zIndex(100f) is what keeps it drawn on top.
        Box(contentAlignment = Alignment.TopEnd) {

            Image(
                painter = painterResource(wishListIcon),
                contentDescription = stringResource(R.string.wishlist),
                modifier = modifier
                    .padding(start = 12.dp, top = 6.dp, end = 24.dp)
                    .zIndex(100f)
                    .size(22.dp)
                    .clickable(onClick = ChipAction(isWishlisted, localDatastoreViewModel, dto, wishlistViewModel))
            )

            // BottomEnd alignment places the nights chip in the bottom-right corner of the cover
            // image.
            Box(contentAlignment = Alignment.BottomEnd) {
                ColumnView(
                    image = cover ?: "",
                    contentDescription = R.string.image,
                    width = 350,
                    topRadius = 14.dp,
                    bottomRadius = 14.dp
                )

                Row(
                    modifier.padding(end = Dimens.dimen.spacingExtraLarge, bottom = Dimens.dimen.spacingSmall)
                ) {
                    ClickedAssistChip(
                        modifier = modifier
                            .zIndex(10f)
                            .background(MaterialTheme.colorScheme.background, CircleShape)
                            .padding(6.dp),
                        text = "${dto.nights} nights",
                        drawable = R.drawable.moon_stars,
                        backgroundColor = AppColors.priceHighlight,
                        contentColor = AppColors.priceHighlight
                    )
                }
            }
        }

        Column(modifier.padding(horizontal = Dimens.dimen.spacingLarge)) {

            Ltr(dto = dto)

            Spacer(modifier.height(Dimens.dimen.spacingSmall))

            StyledText(
                text = dto.title ?: "", fontSize = 18.sp, maxLines = 1
            )

            SmallIconRow(guests = sleeps.toString(), beds = beds.toString(), baths = bathrooms.toString())

            Spacer(modifier.height(Dimens.dimen.spacingSmall))

            // The card's regular total appears struck through beside the highlighted offer price.
            PriceComparison(regularPrice, discountedPrice, spacing = Dimens.dimen.spacingMedium)

            Spacer(modifier.height(Dimens.dimen.spacingSmall))

            StyledText(
                text = "* Offer valid from $startDate to $endDate",
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
                maxLines = 2,
                fontWeight = FontWeight.U
            )
        }
    }
}

/**
 * The default view model comes from viewModel with the given factory, so it is scoped to the
 * current ViewModelStoreOwner and outlives recomposition. Passing one in lets callers share it.
 */
@Composable
fun PhoneNumberAuthForm(
    viewModelsProviderFactory: ViewModelProvider.Factory,
    onResult: ResultCallback,
    modifier: Modifier = Modifier,
    phoneAuthViewModel: PhoneAuthViewModel = viewModel(factory = viewModelsProviderFactory)
) {
    // Both flows are read with collectAsState, so each new value recomposes the form.
    val state by phoneAuthViewModel.phoneState.collectAsState()
    val errorMessage by phoneAuthViewModel.errorMessage.collectAsState()

    // Handle result callback
    LaunchedEffect(errorMessage) {
        // The effect restarts whenever errorMessage changes, and only a non-null value reaches
        // onResult. The same message twice in a row does not restart it, so onResult is not called
        // again.
        errorMessage?.let { onResult(it) }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(PaystackR.drawable.pstk_ic_phone_number),
            contentDescription = null
        )

        Spacer(Modifier.height(LocalFormTheme.current.spacing.medium))

        InstructionText(
            text = stringResource(PaystackR.string.pstk_phone_number_auth_form_instruction),
            modifier = Modifier.padding(horizontal = LocalFormTheme.current.spacing.medium)
        )

        Spacer(Modifier.height(LocalFormTheme.current.spacing.small))

        // Phone Number Input
        ComposeHelpers.showTextField(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(PaystackR.string.pstk_phone_number_label),
            placeholder = stringResource(PaystackR.string.pstk_phone_number_input_placeholder),
            value = state.R,
            onValueChange = phoneAuthViewModel::onPhoneNumberChanged,
            keyboardType = KeyboardType.Phone
        )

        // The button below submits through the view model. It stays disabled until the text
        // field's value has at least 10 characters, e.g. 9 typed characters keep it off.
        Spacer(Modifier.height(LocalFormTheme.current.spacing.small))

        // Send OTP Button
        ComposeScreens.PrimaryButton(
            title = stringResource(PaystackR.string.pstk_send_otp),
            onClick = phoneAuthViewModel::submit,
            isLoading = state.S,
            enabled = state.R.length >= 10
        )
    }
}

/**
 * Draws a title, a fixed-height list of detail rows, a fee row showing totalPkgPrice, and a total
 * row showing grandTotal. For example, totalPkgPrice 500.0 and grandTotal 10000.0 show 500 and
 * 10000 before formatting.
 */
@Composable
fun PriceDetails(modifier: Modifier, list: List<DescribeProductDetail>?, totalPkgPrice: Double, grandTotal: Double, currency: String
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp)) {

        SectionTitle(text = R.string.price_details, fontSize = 18.sp)

        // The list height is fixed at 78dp per row, for example 3 rows give 234dp. A null list
        // gives a height of 0dp.
        LazyColumn(
            modifier = Modifier.height(((list?.size ?: 0) * 78).dp)
                .padding(top = 16.dp)
        ){
            RowLayout(list, Modifier)
        }

        // The fee row displays totalPkgPrice. It is also handed grandTotal + totalPkgPrice as
        // basePkgPrice.
        ServiceFeeRow(currency = currency, basePkgPrice = grandTotal + totalPkgPrice, serviceFee = totalPkgPrice)

        Spacer(
            modifier = Modifier.height(Dimens.dimen.spacingLarge)
        )

        TotalRow(currency = currency, totalPkgPrice = grandTotal)
    }
}

/**
 * The label is on the left and the amount on the right. The amount is truncated to Int before
 * AppUtils.formatPrice, e.g. 1234.99 becomes 1234.
 */
@Composable
fun ServiceFeeRow(
    modifier: Modifier = Modifier,
    currency: String,
    basePkgPrice: Double,
    serviceFee: Double,
) {
    TripsScreens(8, 0)

    Row(
        Modifier.padding(top = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SectionTitle(text = R.string.service_fee, fontFamily = FontFamily(Font(R.font.amsi_pro_regular)))

        StyledText(
            text = "$currency ${AppUtils.formatPrice(serviceFee.toInt())}",
            color = AppColors.subtleText,
            fontFamily = FontFamily(Font(R.font.amsi_pro_regular)),
        )
    }
}

/**
 * Same layout as ServiceFeeRow but in bold font, showing totalPkgPrice truncated to Int in the
 * same way.
 */
@Composable
fun TotalRow(
    modifier: Modifier = Modifier,
    currency: String,
    totalPkgPrice: Double
) {
    TripsScreens(8, 0)

    Row(
        Modifier.padding(top = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        SectionTitle(text = R.string.total, fontFamily = FontFamily(Font(R.font.amsi_pro_bold)))

        StyledText(
            text = "$currency ${AppUtils.formatPrice(totalPkgPrice.toInt())}",
            color = AppColors.subtleText,
            fontFamily = FontFamily(Font(R.font.amsi_pro_bold)),
        )
    }
}

/**
 * Returns the horizontal cursor position at the bottom of the line holding charOffset, clamped to
 * the layout size. Returns Offset.Unspecified when that line is past the last line.
 */
fun TextLayoutResult.getCursorRectOffset(charOffset: Int, isStart: Boolean, areNvdaStringAndBBQBuggy: Boolean): Offset {
    val line = lineForOffset(charOffset)
    if (line >= multiParagraph.lineCount) {
        return Offset.Unspecified
    }
    // When exactly one of isStart and areNvdaStringAndBBQBuggy is true, the bidi run of charOffset
    // is checked; otherwise the previous character's run is checked, held at 0. Example: both
    // false at offset 5 checks 4, and at offset 0 it checks 0. ltr is true when that run's
    // direction matches the paragraph direction.
    val ltr = bidiRunDirection(
        if (isStart && !areNvdaStringAndBBQBuggy || !isStart && areNvdaStringAndBBQBuggy) {
            charOffset
        } else {
            max(charOffset - 1, 0)
        }
    ) == paragraphDirection(charOffset)

    multiParagraph.checkOffset(charOffset)
    val textLength = multiParagraph.intrinsics.annotatedString.text.length
    val infos = multiParagraph.paragraphInfoList
    // the offset right after the last character belongs to the last paragraph
    val info = infos[if (charOffset == textLength) infos.lastIndex else findParagraphByIndex(charOffset, infos)]
    // The paragraph layout works in its own index space, so charOffset is converted to a
    // paragraph-local index first.
    val lineStart = info.toLocalIndex(charOffset)
    val layout = info.paragraph.layout
    // A matching direction reads the primary horizontal position; a mismatch reads the secondary
    // one.
    val indexOnStartLine = if (ltr) {
        layout.getPrimaryHorizontal(lineStart, false)
    } else {
        layout.getSecondaryHorizontal(lineStart, false)
    }

    // x is clamped to [0, width], e.g. width 200 turns 250 into 200 and -3 into 0. y is the line
    // bottom clamped to [0, height].
    val left = indexOnStartLine.coerceIn(0f, size.width.toFloat())
    val top = multiParagraph.getLineBottom(line).coerceIn(0f, size.height.toFloat())
    return Offset(left, top)
}


/**
 * Built on first read and stored in trendingDownIcon, so later reads return that same instance.
 * Setting trendingDownIcon to null makes the next read build it again.
 */
val TrendingDown: ImageVector
    get() {
        if (trendingDownIcon != null) {
            return trendingDownIcon!!
        }
        trendingDownIcon =
            materialIcon(name = "Filled.TrendingDown") {
                // Coordinates use the 24x24 grid that materialIcon sets up, with y growing
                // downward. The line falls from the top left near (2, 7.41) to (9.41, 12), rises
                // to (13.41, 8), then falls again to an arrowhead whose corner is (22, 18).
                materialPath {
                    moveTo(16.0f, 18.0f)
                    lineToRelative(2.29f, -2.29f)
                    lineToRelative(-4.88f, -4.88f)
                    lineToRelative(-4.0f, 4.0f)
                    lineTo(2.0f, 7.41f)
                    lineTo(3.41f, 6.0f)
                    lineToRelative(6.0f, 6.0f)
                    lineToRelative(4.0f, -4.0f)
                    lineToRelative(6.3f, 6.29f)
                    lineTo(22.0f, 12.0f)
                    verticalLineToRelative(6.0f)
                    close()
                }
            }
        return trendingDownIcon!!
    }

@JvmField
var trendingDownIcon: ImageVector? = null

/**
 * Checks this view first, then each ancestor while the parent is a View, and returns the first tag
 * that is a LifecycleOwner. The sequence is lazy, so the walk stops at the first match; reaching a
 * non-View parent without a match gives null. Example: an owner set only on the grandparent is
 * found two steps up.
 */
fun View.findViewTreeLifecycleOwner(): LifecycleOwner? {
    return generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(LifecycleR.id.view_tree_lifecycle_owner) as? LifecycleOwner }
        .firstOrNull()
}

/**
 * Stores the owner on this view only, and descendants find it through the upward walk above.
 * Passing null clears the tag, so lookups from here continue to ancestors.
 */
fun View.setViewTreeLifecycleOwner(
    owner: LifecycleOwner?
) {
    setTag(LifecycleR.id.view_tree_lifecycle_owner, owner)
}

/**
 * The closed sentinel is matched by identity and raises IllegalStateException. Any other value is
 * cast to Holder2: a value of another type fails with ClassCastException, and null fails with
 * NullPointerException.
 */
inline fun Any?.segmentOrThrow(): Holder2 {
    if (this === SegmentSentinel.CLOSED) throw IllegalStateException("Does not contain segment")
    return this as Holder2
}

/**
 * The block is wrapped in ProducerBlock with a null second argument, then in SafeFlow, and the
 * result goes through FlowAwaiter.buffer with -2.
 */
fun <T> buildFlowFromBlock(block: Function2<ProducerSuspendCancellable<T>, Continuation<Unit>, Any?>): Flow<T> {
    return FlowAwaiter.buffer(SafeFlow(ProducerBlock(block, null)), -2)
}

/**
 * Uses the same identity check that segmentOrThrow rejects, so true here means segmentOrThrow
 * would throw.
 */
inline fun Any?.isSentinel(): Boolean = this === SegmentSentinel.CLOSED

/**
 * Returns COROUTINE_SUSPENDED when the continuation has been handed off to resume later, and Unit
 * when the caller should carry on at once. Callers must check for the marker rather than treat
 * every result as finished.
 */
fun yieldToEventLoop(cont: ContinuationImpl): Any {
    val context = cont.context
    // The context is checked through AcceptOfferScreen.ensureActive before anything is dispatched
    // or queued.
    AcceptOfferScreen.ensureActive(context)
    // intercepted() wraps cont with the context's interceptor. If the result is not a
    // ResumableContinuation, there is nothing to yield to, and Unit is returned without
    // suspending.
    val dispatched = cont.intercepted() as? ResumableContinuation
    val result: Any
    if (dispatched == null) {
        result = Unit
    } else {
        val dispatcher = dispatched.dispatcher
        // When the dispatcher needs dispatch, it receives the continuation with state set to Unit,
        // so the coroutine resumes with Unit, and the caller suspends.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatched.state = Unit
            dispatched.resumeMode = 1
            dispatcher.dispatch(context, dispatched)
            result = COROUTINE_SUSPENDED
        } else {
            // Otherwise the dispatch is made with a marker added to the context. marker.resumed
            // afterwards picks the path: true leads to the event-loop handling, and false
            // suspends.
            val marker = UndispatchedMarker(UndispatchedMarker.Key)
            val markedContext = context.plus(marker)
            dispatched.state = Unit
            dispatched.resumeMode = 1
            dispatcher.dispatch(markedContext, dispatched)
            if (marker.resumed) {
                val eventLoop = EventLoopHolder.eventLoop()
                val queue = eventLoop.unconfinedQueue
                // An absent or empty unconfined queue returns Unit without queueing anything.
                if (queue != null && !queue.isEmpty()) {
                    // If the loop is already active, the continuation is queued on it and the
                    // caller suspends. Otherwise this call runs the continuation and drains the
                    // queue itself.
                    if (eventLoop.isUnconfinedLoopActive()) {
                        dispatched.state = Unit
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                        result = COROUTINE_SUSPENDED
                    } else {
                        // The use count is raised before running and lowered on every exit. That
                        // happens at the end after normal or handled completion, or just before
                        // rethrowing when handleFatalException itself throws.
                        eventLoop.incrementUseCount(true)
                        try {
                            dispatched.run()
                            // Events are processed one at a time until processUnconfinedEvent
                            // returns false.
                            while (eventLoop.processUnconfinedEvent()) {
                                // just process events
                            }
                        } catch (e: Throwable) {
                            try {
                                dispatched.handleFatalException(e, null)
                            } catch (e1: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw e1
                            }
                        }
                        eventLoop.decrementUseCount(true)
                        result = Unit
                    }
                } else {
                    result = Unit
                }
            } else {
                result = COROUTINE_SUSPENDED
            }
        }
    }
    // Only COROUTINE_SUSPENDED is passed through as is; every other result is returned as Unit.
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}

