/*
 * Implements a single one-argument function whose behaviour is chosen by `caseIndex`, which the
 * constructors fix once together with three captured values. `invoke` casts its argument to
 * whatever the chosen branch expects and reads the captured values with that branch's own types.
 * Most branches add items to a lazy grid or lazy list scope. Others draw a hosted view or a text
 * field, place a child, set semantics or graphics-layer properties, forward scroll deltas, react
 * to picked dates, search focus or clean up channel elements. Cases 7, 8, 22 and 25 return a value
 * and every other case returns `Unit`, so a caller must pair each `caseIndex` with arguments of
 * the matching types or a `ClassCastException` follows.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel
import com.app.tripitacaandroidapplication.network.domain.models.quote.Location
import com.app.tripitacaandroidapplication.network.domain.models.quote.Order
import com.app.tripitacaandroidapplication.network.domain.models.quote.Room
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * One-argument lambda shared by several screens; [caseIndex] selects the body that runs
 * and the three captured values are read according to that body.
 */
class ComposeContentLambda7 : Lambda<Any?>, Function1<Any?, Any?>, GridHolderContent {
    /**
     * The three captured slots have no fixed meaning; they are read only inside the `invoke`
     * branch chosen by `caseIndex`, and some constructors fill them in a different order than
     * their parameters appear.
     */
    @JvmField val capturedFirst: Any?
    @JvmField val capturedSecond: Any?
    @JvmField val capturedThird: Any?
    @JvmField val caseIndex: Int

    /**
     * Fixes the case to 1, the activity screen grid, with the activity in the first slot, the
     * view-all callback in the second and the item-click callback in the third, which is the
     * layout case 1 reads back.
     */
    constructor(callback: Function0<*>?, i: Activity?, function1: Function1<*, *>?) : super(1) {
        this.caseIndex = 1
        this.capturedSecond = callback
        this.capturedFirst = i
        this.capturedThird = function1
    }

    /**
     * General constructor: the slots are filled in parameter order and `caze` selects the branch,
     * so the caller alone decides which types sit in each slot.
     */
    constructor(first: Any?, second: Any?, third: Any?, caze: Int) : super(1) {
        this.caseIndex = caze
        this.capturedFirst = first
        this.capturedSecond = second
        this.capturedThird = third
    }

    /**
     * Unlike the general constructor, `second` goes into the third slot and `third` into the
     * second slot, so a branch reading `capturedThird` gets the argument passed here as `second`.
     */
    constructor(first: Any?, second: Function1<*, *>?, third: Function1<*, *>?, caze: Int) : super(1) {
        this.caseIndex = caze
        this.capturedFirst = first
        this.capturedThird = second
        this.capturedSecond = third
    }

    /**
     * Fixes the case to 25, the focus search step, keeping the node to skip, the `b` value whose
     * `f` field ends the search with an error, and the predicate used for any other node.
     */
    constructor(focusNode: FocusCandidate?, focusState: androidx.compose.ui.focus.b?, function1: Function1<*, *>?) : super(1) {
        this.caseIndex = 25
        this.capturedFirst = focusNode
        this.capturedSecond = focusState
        this.capturedThird = function1
    }

    /**
     * Fixes the case to 15: `onClose` goes into the first slot, `onDismiss` into the second and
     * `onDateSelected` into the third, in the reverse of the parameter order.
     */
    constructor(onDateSelected: Function1<*, *>?, onDismiss: Function0<*>?, onClose: Function0<*>?) : super(1) {
        this.caseIndex = 15
        this.capturedThird = onDateSelected
        this.capturedSecond = onDismiss
        this.capturedFirst = onClose
    }

    /**
     * Dispatches on `caseIndex`; any index above 28 falls through to the final `else` list branch
     * instead of failing, and an argument of the wrong type throws at the first cast in the chosen
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // Builds the hotel grid in a fixed order: header, details, an optional rooms block, an
            // optional map and a footer. Each `addItem` pairs a span lambda with content, so
            // changing the order changes what appears on screen.
            0 -> {
                val lazyGridScope = value as GridItemsScope
                val itemCallback = capturedThird as Function1<*, *>?
                val closeCallback = capturedSecond as Function0<*>?
                val hotel = capturedFirst as Hotel?
                val header = HotelHeaderContent(closeCallback, hotel, itemCallback)
                // The header content receives the close callback, the hotel and the item callback,
                // in that order, all taken from the captured slots.
                GridItemsScope.addItem(lazyGridScope, GridSpanLambda.hotelHeaderSpan, ComposableContent(true, -1205495684, header))
                val details = HotelSectionContent(hotel, 1)
                GridItemsScope.addItem(lazyGridScope, GridSpanLambda.hotelDetailsSpan, ComposableContent(true, -426030029, details))
                val order: Order? = hotel?.order
                val rooms: List<Room>? = order?.rooms
                val roomCollection: Collection<Room>? = rooms
                // The rooms title and room items are added only when the order has at least one
                // room; a null hotel, order or room list, or an empty list, skips both.
                if (roomCollection != null && !roomCollection.isEmpty()) {
                    GridItemsScope.addItem(lazyGridScope, GridSpanLambda.roomsTitleSpan, HotelScreenSingletons.roomsTitle)
                    val order2: Order? = hotel?.order
                    val rooms2: List<Room>? = order2?.rooms
                    // Only reached after the non-empty check above on the same `hotel.order.rooms`
                    // chain, which keeps the `!!` from failing here.
                    val roomList = rooms2!!
                    val size = roomList.size
                    // One grid item per room: the first and third lambdas are built over the room
                    // list with modes 0 and 1, the second supplies spans, and the content receives
                    // the same list and draws the item at each index.
                    lazyGridScope.items(
                        size,
                        ListIndexLambda(roomList, 0),
                        ListSpanLambda(roomList, 0),
                        ListIndexLambda(roomList, 1),
                        ComposableContent(true, 699646206, ListItemContent(roomList, 0))
                    )
                }
                val location: Location? = hotel?.location
                val latitude: Double? = location?.latitude
                // The map section needs both coordinates; a hotel with a latitude but no
                // longitude, or the reverse, gets no map item.
                if (latitude != null) {
                    val location2: Location? = hotel?.location
                    val longitude: Double? = location2?.longitude
                    if (longitude != null) {
                        val map = HotelSectionContent(hotel, 0)
                        GridItemsScope.addItem(lazyGridScope, GridSpanLambda.hotelMapSpan, ComposableContent(true, -1318484146, map))
                    }
                }
                // The footer is always the last grid item, even when the hotel is null.
                GridItemsScope.addItem(lazyGridScope, GridSpanLambda.hotelFooterSpan, HotelScreenSingletons.footer)
                Unit
            }
            // The activity screen grid holds only a header, a details section and a footer, with
            // no conditional items, unlike the hotel grid.
            1 -> {
                val lazyGridScope2 = value as GridItemsScope
                val onItemClicked = capturedThird as Function1<*, *>?
                val onViewAllDetailsClicked = capturedSecond as Function0<*>?
                val activity = capturedFirst as Activity?
                val header = ActivityHeaderContent(onViewAllDetailsClicked, activity, onItemClicked)
                GridItemsScope.addItem(lazyGridScope2, GridSpanLambda.activityHeaderSpan, ComposableContent(true, 1285212386, header))
                val details = ActivitySectionContent(activity, 1)
                GridItemsScope.addItem(lazyGridScope2, GridSpanLambda.activityDetailsSpan, ComposableContent(true, 25689689, details))
                GridItemsScope.addItem(lazyGridScope2, GridSpanLambda.activityFooterSpan, ActivityScreenSingletons.footer)
                Unit
            }
            // Forwards the incoming state to the captured `ActivitySectionContent`, passing the
            // second slot and then the third slot as the extra string arguments.
            2 -> {
                val detailsState = value as DetailsState
                val locale = capturedThird as String?
                (capturedFirst as ActivitySectionContent).invoke(detailsState, capturedSecond as String?, locale)
                Unit
            }
            // Handles a chosen user id in three steps in order: publish it on the events view
            // model's flow, ask the affiliate view model for that user's events, then start a
            // coroutine that loads the user's details.
            3 -> {
                val userId = value as String
                val userIdFlow = (capturedFirst as EventsViewModel).userIdFlow
                // `updateState` receives null followed by the new id, which sets the flow's
                // current value to `userId`.
                userIdFlow.updateState(null, userId)
                (capturedSecond as AffiliateViewModel).loadAffiliatedEvents(userId)
                val getUserDetailsViewModel = capturedThird as GetUserDetailsViewModel
                // The job runs in the details view model's `viewModelScope`; the two nulls leave
                // the context and start arguments unset, and 3 is passed through as the final
                // argument.
                CoroutineLauncher.launch(
                    getUserDetailsViewModel.viewModelScope,
                    null,
                    null,
                    LoadUserDetailsJob(getUserDetailsViewModel, userId, null),
                    3
                )
                Unit
            }
            // Adds one grid item per element of the captured list; a null list adds nothing, while
            // an empty list adds zero items.
            4 -> {
                val lazyGridScope3 = value as GridItemsScope
                val list = capturedFirst as List<*>?
                if (list != null) {
                    val size = list.size
                    val callbacks = capturedThird as EventTripCallbacks?
                    val userInfo = capturedSecond as AllUserInfoResponse?
                    val content = IndexedItemContent(0, userInfo, callbacks)
                    // Only the list size is passed on, and the item content gets the user info and
                    // callbacks rather than the list itself, so it works from the index it is
                    // given.
                    GridItemsScope.addItems(lazyGridScope3, size, null, ComposableContent(true, 935714635, content), 14)
                }
                Unit
            }
            // Same pattern as case 4 for a trip list, except that the item content does receive
            // the list along with the payment state and user info.
            5 -> {
                val lazyGridScope4 = value as GridItemsScope
                val tripList = capturedFirst
                if (tripList != null) {
                    val size = (tripList as List<*>).size
                    val paymentTripState = capturedSecond as PaymentTripState?
                    val userInfo = capturedThird as AllUserInfoResponse?
                    val content = ItemRowContent(tripList, paymentTripState, userInfo, 2)
                    GridItemsScope.addItems(lazyGridScope4, size, null, ComposableContent(true, -1943063597, content), 14)
                }
                Unit
            }
            // Draws an embedded Android view into the Compose canvas, converting the Compose
            // canvas to a native `Canvas` before drawing.
            6 -> {
                val canvas = (value as DrawScope).drawContext().canvas()
                val view: HostedViewHolder = capturedFirst as EmbeddedViewHolder
                // 8 is `View.GONE`; a view in that state is not drawn at all and its drawing flag
                // is left untouched.
                if (view.getView().visibility != 8) {
                    // `isDrawing` stays true only around the draw call and is reset afterwards,
                    // including when there is no owner and nothing is drawn.
                    view.isDrawing = true
                    val owner: ComposeOwnerView? = (capturedSecond as OwnerLayoutNode).owner
                    if (owner != null) {
                        val nativeCanvas: Canvas = CanvasConversions.nativeCanvasOf(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        (capturedThird as EmbeddedViewHolder).draw(nativeCanvas)
                    }
                    // Reset before returning so the holder does not report that it is drawing
                    // outside this callback.
                    view.isDrawing = false
                }
                Unit
            }
            // Returns a new `EffectDisposable` built from the registry, the raw second slot and
            // the callback, rather than `Unit`.
            7 -> {
                val registry = capturedFirst as ObserverRegistry?
                val callback = capturedThird as ObserverCallback?
                EffectDisposable(registry, capturedSecond, callback)
            }
            // Registers the entry with the host for the given owner first, then returns a
            // `DisposeAction` for that entry so the caller can undo the registration later.
            8 -> {
                val host = capturedFirst as ObserverHost
                val owner = capturedSecond as ObserverOwner?
                val entry = capturedThird as ObserverEntry?
                host.register(owner, entry)
                DisposeAction(entry, 4)
            }
            // Cleanup for a channel element that will not be delivered: unless the element is the
            // empty marker, the channel's `onUndeliveredElement` handler is called on it.
            9 -> {
                val element = capturedFirst
                // Reference comparison against the marker object; when no real element was
                // captured, nothing runs.
                if (element !== ChannelMarkers.emptyMarker) {
                    val channel = capturedSecond as ChannelCore
                    val coroutineContext: CoroutineContext = ((capturedThird as SelectInstanceApi) as SelectInstanceImpl).context
                    // The handler call catches what it throws and returns it; a non-null result is
                    // passed to the exception handling of the select instance's coroutine context,
                    // not rethrown here.
                    val undeliveredElementException = UndeliveredElements.callCatching(channel.onUndeliveredElement, element, null)
                    if (undeliveredElementException != null) {
                        CoroutineExceptionHandling.handle(coroutineContext, undeliveredElementException)
                    }
                }
                Unit
            }
            // Adds participant rows to a lazy list, with item keys from the shared
            // `participantKey` lambda and content built from the participant state and the Android
            // context.
            10 -> {
                val lazyListScope = value as LazyListScope2
                val participantKey = ParticipantKeyLambdas.participantKey
                val participants = capturedSecond as ParticipantListState?
                val context = capturedThird as Context?
                val content = IndexedItemContent(3, participants, context)
                val composable = ComposableContent(true, -1629433875, content)
                ListScopeItems.items(lazyListScope, capturedFirst as ObservableItemList?, participantKey, composable, 4)
                Unit
            }
            // Builds the payment sources list: loading placeholders first, then exactly one of the
            // enabled or disabled groups, chosen by the toggle.
            11 -> {
                val lazyListScope2 = value as LazyListScope2
                val formState = capturedFirst as PaymentsFormState
                // While loading, 10 placeholder items are added ahead of any real rows; they are
                // not removed here if the lists are also filled.
                if (formState.loading) {
                    LazyListScope2.addItems(lazyListScope2, 10, null, PaymentsFormSingletons.loadingPlaceholder, 6)
                }
                // The toggle picks the group: true shows only enabled sources and false shows only
                // disabled ones, and each footer is added only when its group is non-empty.
                val showEnabled = (capturedSecond as ToggleState).enabled
                val onEditSource = capturedThird as Function1<*, *>?
                if (showEnabled) {
                    val enabledItems = formState.enabledItems as Collection<*>?
                    if (enabledItems != null && !enabledItems.isEmpty()) {
                        val list = enabledItems as List<*>
                        val size = list.size
                        val content = IndexedListContent(0, list, onEditSource)
                        lazyListScope2.items(size, ListIndexLambda(list, 28), ListIndexLambda(list, 29), ComposableContent(true, -632812321, content))
                        LazyListScope2.addItem(lazyListScope2, PaymentsFormSingletons.enabledFooter)
                    }
                }
                // Checked separately rather than with `else`, but since `showEnabled` does not
                // change in between, only one of the two blocks can run.
                if (!showEnabled) {
                    val disabledItems = formState.disabledItems as Collection<*>?
                    if (disabledItems != null && !disabledItems.isEmpty()) {
                        val list = disabledItems as List<*>
                        val size = list.size
                        val content = IndexedListContent(1, list, onEditSource)
                        lazyListScope2.items(size, ListKeyLambda(list, 0), ListKeyLambda(list, 1), ComposableContent(true, -632812321, content))
                        LazyListScope2.addItem(lazyListScope2, PaymentsFormSingletons.disabledFooter)
                    }
                }
                Unit
            }
            // Adds a single item that renders the perk address section with its selected value and
            // address change callback.
            12 -> {
                val lazyListScope3 = value as LazyListScope2
                val perkAddressSection = capturedFirst as PerkAddressSection?
                val selectedValue = capturedSecond as MutableState?
                val onAddressChange = capturedThird as AddressChangeCallback?
                val content = PerkAddressContent(perkAddressSection, selectedValue, onAddressChange, 0)
                LazyListScope2.addItem(lazyListScope3, ComposableContent(true, 325033779, content))
                Unit
            }
            // Feeds one frame of an animated scroll into scroll dispatch and cancels the animation
            // when the scroll was not fully consumed.
            13 -> {
                val delta = (value as Number).toFloat()
                val node = capturedFirst as ScrollAnimationNode
                // The sign converts between the node's direction and the raw delta; it is applied
                // on the way in and again on the way out, so `consumed` is in the same units as
                // `delta`.
                val sign = if (node.directionPositive) 1.0f else -1.0f
                val axisDelta = sign * delta
                val logic = node.scrollLogic
                // The signed delta is reversed if the logic requires it and then turned into an
                // offset along the scroll axis before being dispatched through the scope's scroll
                // logic.
                val offset = logic.toOffset(logic.reverseIfNeeded(axisDelta))
                val scopeLogic = (capturedThird as ScrollScopeHolder).scrollLogic
                val consumed = logic.toFloat(
                    logic.reverseOffsetIfNeeded(ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollSource, offset, 1))
                ) * sign
                // Compares magnitudes: with a delta of 10 and 6 consumed, 6 < 10 and the animation
                // job is cancelled with a message reporting both numbers; with 10 consumed it
                // keeps running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        delta + ")"
                    (capturedSecond as AnimationJob).cancel(CancellationExceptions.create(message, null))
                }
                Unit
            }
            // Draws a text field: at most one highlight, then an optional clip, then the paragraph
            // text; nothing is drawn while there is no current layout.
            14 -> {
                val drawScope = value as DrawScope
                val state = capturedFirst as TextDrawState
                val layoutHolder = state.currentLayout()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    // Selection and composition are packed text ranges read from state; the
                    // highlight rule checks them in order: state selection, then composition, then
                    // the field value's selection.
                    val selection = (state.selection.getValue() as TextRangeValue).packed
                    val composition = (state.composition.getValue() as TextRangeValue).packed
                    val selectionColor = state.selectionColor
                    val selectionCollapsed = TextRangeValue.isCollapsed(selection)
                    val layoutResult = layoutHolder.result
                    val offsetMapper = capturedThird as OffsetMapping
                    val layoutInput = layoutResult.input
                    val paint = state.highlightPaint
                    // A non-collapsed selection takes priority and is filled in the selection
                    // color, so an active composition is not highlighted at the same time.
                    if (!selectionCollapsed) {
                        paint.setColor(selectionColor)
                        val start = offsetMapper.originalToTransformed(TextRangeValue.start(selection))
                        val end = offsetMapper.originalToTransformed(TextRangeValue.end(selection))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(composition)) {
                        // The composition highlight takes its color from the text style rather
                        // than from the selection color.
                        val styleColor = layoutInput.style.color()
                        val boxedColor = ColorValue(styleColor)
                        // 16L is the packed form of an unspecified color
                        val baseColor = if (styleColor != 16L) boxedColor.packed else Color.UNSPECIFIED
                        // composition range is highlighted with the text color at 20% alpha
                        paint.setColor(Color.withAlpha(Color.alpha(baseColor) * 0.2f, baseColor))
                        val start = offsetMapper.originalToTransformed(TextRangeValue.start(composition))
                        val end = offsetMapper.originalToTransformed(TextRangeValue.end(composition))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else {
                        // Only when both state ranges are collapsed does the captured
                        // `TextFieldValue` selection decide the highlight, again in the selection
                        // color.
                        val fieldValue = capturedSecond as TextFieldValue
                        if (!TextRangeValue.isCollapsed(fieldValue.selection)) {
                            paint.setColor(selectionColor)
                            val range = fieldValue.selection
                            val start = offsetMapper.originalToTransformed(TextRangeValue.start(range))
                            val end = offsetMapper.originalToTransformed(TextRangeValue.end(range))
                            if (start != end) {
                                canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                            }
                        }
                    }
                    // The clip is applied only when the text overflows its layout and the overflow
                    // setting does not match 3; `clipToBounds` also decides the `restore` below.
                    val clipToBounds = layoutResult.hasVisualOverflow() && !OverflowValues.matches(layoutInput.overflow, 3)
                    if (clipToBounds) {
                        val size = layoutResult.size
                        // The layout size packs width in the high 32 bits and height in the low 32
                        // bits; a packed value of 0x0000006400000032 gives a rectangle of 100 by
                        // 50 from the origin.
                        val bounds = RectFactory.fromOffsetAndSize(0L, Size.sizeOf((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        canvas.save()
                        androidx.compose.ui.graphics.Canvas.clipRectDefault(canvas, bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.decoration
                    val foreground = spanStyle.foreground
                    val textDecoration = decoration ?: TextDecoration.NONE
                    val shadow = spanStyle.shadow ?: ShadowValue.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillDrawStyle.INSTANCE
                    // The paragraph is painted inside `try` so the `finally` always balances the
                    // earlier `save` with a `restore`, even if painting throws.
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        val paragraph = layoutResult.paragraph
                        // A brush foreground is painted with its alpha, or 1.0 when the foreground
                        // is the unspecified instance; otherwise a plain color is used, which is
                        // unspecified when there is no foreground.
                        if (brush != null) {
                            ParagraphBlock.paintWithBrush(
                                paragraph, canvas, brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow, textDecoration, drawStyle
                            )
                        } else {
                            ParagraphBlock.paintWithColor(
                                paragraph, canvas,
                                if (foreground !== unspecified) foreground.color() else Color.UNSPECIFIED,
                                shadow, textDecoration, drawStyle
                            )
                        }
                    } finally {
                        // Restores only when a save was made; restoring without a matching save
                        // would unbalance the canvas.
                        if (clipToBounds) {
                            canvas.restore()
                        }
                    }
                }
                Unit
            }
            // Formats the picked instant as a date pattern such as "Jun 05, 2024" in the default
            // locale, capitalizes it, and passes it on.
            15 -> {
                val instant = (value as Number).toLong()
                val locale = Locale.getDefault()
                val formatted = SimpleDateFormat("MMM dd, yyyy", locale).format(instant)
                // Callbacks run in a fixed order: the date callback receives the `SelectedDate`,
                // then the dismiss callback, then the close callback.
                val date = SelectedDate(StringExtras.capitalized(formatted))
                (capturedThird as Function1<Any?, Any?>).invoke(date)
                (capturedSecond as Function0<*>).invoke()
                (capturedFirst as Function0<*>).invoke()
                Unit
            }
            // Turns a tapped date into a range update through the two-argument callback, using the
            // captured start and end to choose between starting and completing a range.
            16 -> {
                val instant = (value as Number).toLong()
                val defaults = DateRangeDefaults.instance
                val startDate = capturedFirst as Long?
                val endDate = capturedSecond as Long?
                val onDateRangeSelected = capturedThird as Function2<Any?, Any?, Any?>
                // With no dates or both dates set, the tap starts a new range: a start of 100, an
                // end of 200 and a tap at 150 produce (150, null).
                if (startDate == null && endDate == null || startDate != null && endDate != null) {
                    onDateRangeSelected.invoke(instant, null)
                } else if (startDate != null && instant >= startDate) {
                    // With only a start of 100, a tap at 150 completes the range as (100, 150); a
                    // tap at 50 falls to the `else` branch and restarts it as (50, null).
                    onDateRangeSelected.invoke(startDate, instant)
                } else {
                    onDateRangeSelected.invoke(instant, null)
                }
                Unit
            }
            // Builds the calendar grid: a header item, one item per day and a footer item, in that
            // order.
            17 -> {
                val lazyGridScope5 = value as GridItemsScope
                val headerCallback = capturedThird as Function1<*, *>?
                val calendar = capturedFirst as CalendarGridState
                val header = PairedContent(11, calendar, headerCallback)
                GridItemsScope.addItem(lazyGridScope5, TripGridSpans.headerSpan, ComposableContent(true, -2084690765, header))
                val days = calendar.days
                val size = days.size
                val contentType = ListKeyLambda(days, 7)
                val dayCallback = capturedSecond as Function1<*, *>?
                val content = IndexedListContent(4, days, dayCallback)
                // Day items get no key and no span lambdas; the content type comes from the day
                // list, and the day callback receives each day's interactions.
                lazyGridScope5.items(size, null, null, contentType, ComposableContent(true, 699646206, content))
                GridItemsScope.addItem(lazyGridScope5, TripGridSpans.footerSpan, CalendarSingletons.footer)
                Unit
            }
            // Builds the event details list from the response; each section appears only when its
            // data is present, except the footer and the map, which are always added.
            18 -> {
                val lazyListScope4 = value as LazyListScope2
                val event = capturedFirst as GetEventsResponse
                val description = event.description
                // A null or empty description adds no description item.
                if (description != null && description.length != 0) {
                    val descriptionContent = EventSectionContent(event, 1)
                    LazyListScope2.addItem(lazyListScope4, ComposableContent(true, 1319213459, descriptionContent))
                }
                val inclusionsList: Collection<String>? = event.inclusions
                if (inclusionsList != null && !inclusionsList.isEmpty()) {
                    LazyListScope2.addItem(lazyListScope4, EventDetailsSingletons.inclusionsHeader)
                    val inclusionsList2: List<String> = event.inclusions!!
                    val iterable: Iterable<String> = inclusionsList2
                    // Every inclusion string is wrapped as a `CheckableLine` with the flag true;
                    // the list capacity comes from the iterable's size, or 10 when it has none.
                    val lines = ArrayList<CheckableLine>(CollectionSizes.sizeOrDefault(iterable, 10))
                    for (inclusion in iterable) {
                        lines.add(CheckableLine(inclusion, true))
                    }
                    val size = lines.size
                    val lookup = IndexedLookup(22, lines)
                    val content = InclusionItemContent(0, lines)
                    lazyListScope4.items(size, null, lookup, ComposableContent(true, -632812321, content))
                }
                val additionalInfoList: Collection<String>? = event.additionalInfo
                if (additionalInfoList != null && !additionalInfoList.isEmpty()) {
                    LazyListScope2.addItem(lazyListScope4, EventDetailsSingletons.additionalInfoHeader)
                    val additionalInfoList2: List<String> = event.additionalInfo!!
                    val size = additionalInfoList2.size
                    val contentType = ListKeyLambda(additionalInfoList2, 8)
                    val content = ListItemContent(additionalInfoList2, 1)
                    lazyListScope4.items(size, null, contentType, ComposableContent(true, -632812321, content))
                }
                LazyListScope2.addItem(lazyListScope4, EventDetailsSingletons.footer)
                val mapLocation = capturedThird as LatLng?
                val markerSource = capturedSecond as MapMarkerSource?
                val mapContent = TripleContent(markerSource, event, mapLocation, 9)
                // The map item is always the last entry and receives the marker source, the event
                // and the captured location, which may be null.
                LazyListScope2.addItem(lazyListScope4, ComposableContent(true, 86474295, mapContent))
                Unit
            }
            // Places the child at the anchored offset, on the x axis for horizontal orientation
            // and on the y axis for vertical orientation.
            19 -> {
                val placement = value as Placeable.PlacementScope
                val lookingAhead = (capturedFirst as LayoutScopeState).isLookingAhead()
                val offsetNode = capturedSecond as AnchoredOffsetNode
                // During lookahead the position of the target anchor is used, so the layout sees
                // where the content will settle; otherwise the live offset is used and
                // `requireOffset` must have a value.
                val offset = if (lookingAhead) {
                    offsetNode.anchorState.anchors().positionOf(offsetNode.anchorState.targetValue.getValue())
                } else {
                    offsetNode.anchorState.requireOffset()
                }
                val orientation = offsetNode.orientation
                // An offset of 42.6 with horizontal orientation places the child at (43, 0); with
                // vertical orientation it goes to (0, 43) after rounding.
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation != Orientation.Vertical) 0.0f else offset
                val roundedX = x.roundToInt()
                val roundedY = y.roundToInt()
                placement.place(capturedThird as Placeable, roundedX, roundedY)
                Unit
            }
            // Sets the pane title from the first slot and, only while the drawer is open, adds a
            // dismiss accessibility action that closes it through the captured scope.
            20 -> {
                val semantics = value as SemanticsPropertyReceiver
                SemanticsSetters.setPaneTitle(semantics, capturedFirst as String?)
                val drawerState = capturedSecond as NavigationDrawerState
                // The action is set only when the swipe state's current value is `Open`; in any
                // other state no dismiss action is added.
                if (drawerState.swipeState.currentValue.getValue() as DrawerValue? == DrawerValue.Open) {
                    val scope = capturedThird as ScopeHolder?
                    val closeAction = ActionLambda(8, drawerState, scope)
                    semantics.set(SemanticsActionKeys.dismiss, AccessibilityActionValue(null, closeAction))
                }
                Unit
            }
            // Applies animated alpha, scale and transform origin to the graphics layer; each
            // missing state falls back to alpha 1, scale 1 or a centered origin.
            21 -> {
                val layer = value as LayerScope
                val alphaState = capturedFirst as AnimatedState?
                layer.setAlpha(if (alphaState != null) (alphaState.getValue() as Number).toFloat() else 1.0f)
                val scaleState = capturedSecond as AnimatedState?
                layer.setScaleX(if (scaleState != null) (scaleState.getValue() as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scaleState != null) (scaleState.getValue() as Number).toFloat() else 1.0f)
                val originState = capturedThird as AnimatedState?
                layer.setTransformOrigin(
                    if (originState != null) (originState.getValue() as TransformOriginValue).packed else TransformOriginValue.CENTER
                )
                Unit
            }
            // Picks the transform origin for the given transition phase: phase 0 prefers the enter
            // scale's origin, phase 1 uses the captured origin, and phase 2 prefers the exit
            // scale's origin.
            22 -> {
                val ordinal = (value as TransitionPhase).ordinal
                val enter = capturedSecond as EnterSpec
                val exit = capturedThird as ExitSpec
                var origin: TransformOriginValue? = null
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any phase ordinal other than 0, 1 or 2 throws instead of picking an
                            // origin.
                            throw NoWhenBranchMatchedException()
                        }
                        // In phase 2 the exit origin wins; when the exit has no scale, the enter
                        // origin is used instead.
                        val exitScale = exit.data.scale
                        if (exitScale != null) {
                            origin = TransformOriginValue(exitScale.transformOrigin)
                        } else {
                            val enterScale = enter.data.scale
                            if (enterScale != null) {
                                origin = TransformOriginValue(enterScale.transformOrigin)
                            }
                        }
                    } else {
                        // Phase 1 takes the captured origin as it is; a null value leads to the
                        // centered default below.
                        origin = capturedFirst as TransformOriginValue?
                    }
                } else {
                    // In phase 0 the enter origin wins and the exit origin is only a fallback, the
                    // reverse of phase 2.
                    val enterScale = enter.data.scale
                    if (enterScale != null) {
                        origin = TransformOriginValue(enterScale.transformOrigin)
                    } else {
                        val exitScale = exit.data.scale
                        if (exitScale != null) {
                            origin = TransformOriginValue(exitScale.transformOrigin)
                        }
                    }
                }
                // When no origin was found, the result is a centered transform origin rather than
                // null.
                TransformOriginValue(if (origin != null) origin.packed else TransformOriginValue.CENTER)
            }
            // Adds one item whose content receives the mutable value, the action lambda and the
            // host event state.
            23 -> {
                val lazyListScope6 = value as LazyListScope2
                val componentId = capturedThird as HostEventState?
                val actionLambda = capturedSecond as UiActionLambda?
                val valueHolder = capturedFirst as MutableState?
                val content = TripleContent(valueHolder, actionLambda, componentId, 14)
                LazyListScope2.addItem(lazyListScope6, ComposableContent(true, 1229972601, content))
                Unit
            }
            // Adds one row per list element, with a content type derived from the list and content
            // that receives the row callbacks and options.
            24 -> {
                val lazyListScope7 = value as LazyListScope2
                val list = capturedFirst as List<*>
                val size = list.size
                val contentType = ListKeyLambda(list, 13)
                val callbacks = capturedSecond as ListRowCallbacks?
                val options = capturedThird as ListRowOptions?
                val content = ItemRowContent(list, callbacks, options, 11)
                lazyListScope7.items(size, null, contentType, ComposableContent(true, -632812321, content))
                Unit
            }
            // Focus search step: returns false to skip the captured starting node, throws when the
            // node is the captured `b` value's `f`, and otherwise returns the predicate's result.
            25 -> {
                val node = value as FocusCandidate?
                val result: Boolean
                // Comparison uses `==`, so the node to skip is matched by equality, and a null
                // node matches a null first slot.
                if (node == capturedFirst as FocusCandidate?) {
                    result = false
                } else {
                    if (node == (capturedSecond as androidx.compose.ui.focus.b).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    // The predicate must return a `Boolean`; any other result fails the cast.
                    result = (capturedThird as Function1<Any?, Any?>).invoke(node) as Boolean
                }
                result
            }
            // Adds one package cart row per list element; the row content receives the list, the
            // user info and the click handler.
            26 -> {
                val lazyListScope8 = value as LazyListScope2
                val arrayList = capturedFirst as ArrayList<*>
                val size = arrayList.size
                val packageCartCallbacks = capturedThird as PackageDetailsClickHandler?
                val userInfo = capturedSecond as AllUserInfoResponse?
                val content = ItemRowContent(arrayList, userInfo, packageCartCallbacks, 12)
                LazyListScope2.addItems(lazyListScope8, size, null, ComposableContent(true, 1560987477, content), 6)
                Unit
            }
            // Same pattern for trip payments, with rows that receive the payment state and user
            // info.
            27 -> {
                val lazyListScope9 = value as LazyListScope2
                val arrayList2 = capturedFirst as ArrayList<*>
                val size = arrayList2.size
                val paymentTripState = capturedSecond as PaymentTripState?
                val userInfo = capturedThird as AllUserInfoResponse?
                val content = ItemRowContent(arrayList2, paymentTripState, userInfo, 13)
                LazyListScope2.addItems(lazyListScope9, size, null, ComposableContent(true, -1851014061, content), 6)
                Unit
            }
            // Same pattern for day trip cart rows, which receive the user info and the cart
            // callbacks.
            28 -> {
                val lazyListScope10 = value as LazyListScope2
                val arrayList3 = capturedFirst as ArrayList<*>
                val size = arrayList3.size
                val dayTripCartCallbacks = capturedThird as DayTripCartCallbacks?
                val userInfo = capturedSecond as AllUserInfoResponse?
                val content = ItemRowContent(arrayList3, userInfo, dayTripCartCallbacks, 14)
                LazyListScope2.addItems(lazyListScope10, size, null, ComposableContent(true, 2002470356, content), 6)
                Unit
            }
            else -> {
                // Default branch: one row per list element, with the content type from the list
                // and content that receives the list, the third-slot function and then the
                // second-slot function.
                val lazyListScope11 = value as LazyListScope2
                val itemList = capturedFirst as List<*>
                val size = itemList.size
                val contentType = ListKeyLambda(itemList, 24)
                val itemList2 = capturedThird as Function1<*, *>?
                val itemList3 = capturedSecond as Function1<*, *>?
                val content = ListRowContent(itemList, itemList2, itemList3, itemList, 9)
                lazyListScope11.items(size, null, contentType, ComposableContent(true, -1091073711, content))
                Unit
            }
        }
    }
}
