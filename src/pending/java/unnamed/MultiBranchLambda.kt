/*
 * Implements one function object that stands in for many small callbacks: the constructor's kind
 * picks a branch of invoke, and the two captured values first and second are cast to whatever that
 * branch expects. The argument p is also cast per branch, so each kind must be paired with the
 * right argument and captured types, or a ClassCastException follows. Many branches forward a
 * selection and then close a dialog, fill a lazy list or grid scope, or set up a lifecycle effect.
 * Branch 27 resolves a typeface from a font family, using a cache, a blocking load or a later
 * coroutine load. The object keeps no mutable state of its own.
 */
package unnamed

import android.graphics.Typeface
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel as CheckoutCartViewModel
import com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.Earning
import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.EventEarnings
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.LifecycleOwner

// A single Function1 whose behaviour is selected by [kind]; [first] and [second] are the captured values.
class MultiBranchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?>, GridHolderContent {
    /**
     * Each branch returns Unit except these: 5 and 6 return a dispose result, 12 returns a String,
     * and 27 returns a typeface result. Any kind outside 0 to 28, negative ones too, falls into
     * the final else branch and builds the trips list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Used only in branch 7, as the replacement for a NaN vertical velocity.
        val zero = 0.0f
        when (kind) {
            0 -> {
                // p carries the picked check-in and check-out dates, and either end may be null.
                val pair = p as Pair<Long?, Long?>
                // The view model's events state is swapped first, and the dialog flag is cleared
                // only after the swap has succeeded, so the dialog closes with the new dates
                // already stored.
                val vm = first as CartViewModel
                // Retry until the state is swapped atomically
                do {
                    // The flow, its value and the copy are read again on every pass, so a retry
                    // works from the newest state and not from the one that lost the race.
                    val flow = vm.eventsState
                    val current = flow.value
                    // The cast fails if the flow holds anything other than an EventState.
                    val state = current as EventState
                    // A null date is stored as 0L; for a pair (5000L, null) the state gets
                    // checkInDate 5000 and checkOutDate 0.
                    val checkIn = pair.first ?: 0L
                    val checkOut = pair.second ?: 0L
                } while (!flow.compareAndSet(current, state.copy(checkInDate = checkIn, checkOutDate = checkOut)))
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                // A location picked from the list goes to the selection callback first, and then
                // the dialog flag is set to false through the helper; branches 4, 13, 17, 19 and
                // 20 follow the same order with other callback types and helpers.
                val loc = p as TrendingLocationState
                (first as SelectionCallback).invoke(loc)
                LocationDialogState.setShown(second as MutableState<Boolean>, false)
                return Unit
            }
            2 -> {
                val lazyScope = p as LazyItemsScope
                val departure = first as String
                // A departure of length zero adds no chip, so the list then starts with the
                // category chip or stays empty.
                if (departure.length > 0) {
                    val chip = LocationChipContent(departure, 2)
                    LazyItemsScope.addItem(lazyScope, ComposableContent(true, -513384440, chip))
                }
                val state = second as DayTripState
                val dayTripCategory = state.filters.dayTripCategory
                // The category chip appears only when a category is set and non-empty. The two
                // checks are independent, so zero, one or two items may be added.
                if (dayTripCategory != null && dayTripCategory.length != 0) {
                    val categoryChip = CategoryChipContent(state, 0)
                    LazyItemsScope.addItem(lazyScope, ComposableContent(true, -198846785, categoryChip))
                }
                return Unit
            }
            3 -> {
                // The date pair is passed to the callback unchanged, nulls included, and the
                // dialog flag is cleared afterwards; branches 16 and 18 do the same with other
                // callback types.
                val pair = p as Pair<Long?, Long?>
                (first as SelectionCallback).invoke(pair)
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            4 -> {
                val loc = p as TrendingLocationState
                (first as SelectionCallback).invoke(loc)
                CompositionLocalAccess.setShown(second as MutableState<Boolean>, false)
                return Unit
            }
            5 -> {
                // The effect scope is not used; the cast only checks its type.
                p as DisposableEffectScope
                val owner = first as NavControllerOwner
                val host = second as LifecycleOwner
                // The dispose result is built from the captured owner and host, and nothing is
                // registered on the lifecycle in this branch.
                return DisposeCallback(3, owner, host)
            }
            6 -> {
                p as DisposableEffectScope
                val host = first as LifecycleOwner
                val items = second as StateItemList
                // The observer wraps the item list and the host. It is added to the host's
                // lifecycle before the dispose result is returned, so it is active as soon as the
                // effect starts.
                val observer = ListObserver(1, items, host)
                host.lifecycle.addObserver(observer)
                // The dispose result receives the host and this exact observer instance, the one
                // registered above.
                return DisposeCallback(4, host, observer)
            }
            7 -> {
                // Handles the end of a drag. The final pointer change is recorded before velocity
                // is computed, so the last movement counts.
                val down = p as PointerInputChange
                val tracker = first as VelocityTrackerState
                VelocityTracking.addPointerInputChange(tracker, down)
                // The fling limit is read from the view configuration in the node's composition
                // locals and is used for both axes.
                val viewConfigurationLocal = CompositionLocalsRegistry.viewConfiguration
                val pointerInputScope = second as DraggableNode
                val maximumFlingVelocity =
                    (CompositionLocalAccess.currentValueOf(pointerInputScope, viewConfigurationLocal) as ViewConfig).maximumFlingVelocity()
                val maxVelocity = VelocityMath.pack(maximumFlingVelocity, maximumFlingVelocity)
                // The limit must be positive on both axes; because both hold the same value, a
                // zero or negative maximum fails here. NaN fails too, since NaN > 0 is false.
                if (!(Velocity.x(maxVelocity) > 0.0f) || !(Velocity.y(maxVelocity) > 0.0f)) {
                    CommonUtils.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + Velocity.asString(maxVelocity))
                    throw NullPointerException()
                }
                val maxX = Velocity.x(maxVelocity)
                val xTracker = tracker.xTracker as AxisVelocityTracker
                // Each axis tracker computes its own velocity, bounded by the limit for that axis,
                // and the two results are packed back into one Velocity.
                val velocityX = xTracker.calculateVelocity(maxX)
                val maxY = Velocity.y(maxVelocity)
                val yTracker = tracker.yTracker as AxisVelocityTracker
                val velocity = VelocityMath.pack(velocityX, yTracker.calculateVelocity(maxY))
                // Clearing the samples, the indices and the last event time resets the tracker, so
                // the next drag does not mix in samples from this one. This has to happen after
                // both velocities have been read.
                xTracker.samples.fill(null)
                xTracker.index = 0
                yTracker.samples.fill(null)
                yTracker.index = 0
                tracker.lastEventTime = 0L
                val dragCallback = pointerInputScope.dragEvents
                // No stop event is sent when no drag channel is attached.
                if (dragCallback != null) {
                    val dragDefaults = DragDefaults.instance
                    // A NaN component is replaced by 0; for example (NaN, 250) is sent as (0,
                    // 250).
                    val stopVelocity = VelocityMath.pack(
                        if (Velocity.x(velocity).isNaN()) 0.0f else Velocity.x(velocity),
                        if (!Velocity.y(velocity).isNaN()) Velocity.y(velocity) else zero
                    )
                    // trySend does not suspend, so it can be called from this non-suspending
                    // callback.
                    dragCallback.trySend(DragStoppedEvent(stopVelocity))
                }
                return Unit
            }
            8 -> {
                // Applies one drag step. The packed offset delta is multiplied by -1 when the
                // direction is reversed.
                val delta = (p as DragDelta).packedDelta
                val draggable = second as DraggableModifierNode
                val scaled = OffsetMath.times(if (draggable.reverseDirection) -1.0f else 1.0f, delta)
                val orientation = draggable.orientation
                val dragDefaults = DragDefaults.instance
                // Only the axis that matches the orientation is kept. For a delta of (3, -5) with
                // reverseDirection true and vertical orientation, scaled is (-3, 5) and amount is
                // 5.
                val amount: Float = if (orientation == Orientation.Vertical) {
                    OffsetMath.y(scaled)
                } else {
                    OffsetMath.x(scaled)
                }
                val container = first as DragTarget
                // Kinds 0 and 1 write into an anchored state directly, coercing forward from a
                // start anchor or backward from an end anchor; any other kind forwards the raw
                // amount to a delta consumer.
                when (container.kind) {
                    0 -> {
                        val anchored = container.target as AnchoredDragState
                        val config = anchored.config as StartAnchorConfig
                        val coerced = anchored.coerceForward(amount)
                        val target = config.state
                        // On every step the coerced offset is stored and the velocity is reset to
                        // 0.
                        target.offset.setFloat(coerced)
                        target.velocity.setFloat(0.0f)
                    }
                    1 -> {
                        val anchored = container.target as AnchoredDragState
                        val config = anchored.config as EndAnchorConfig
                        val coerced = anchored.coerceBackward(amount)
                        val target = config.state
                        target.offset.setFloat(coerced)
                        target.velocity.setFloat(0.0f)
                    }
                    else -> (container.target as DeltaConsumer).dispatch(amount)
                }
                return Unit
            }
            9 -> {
                val semantics = p as SemanticsPropertyReceiver
                // Sets the content description label to first, then installs an accessibility
                // click action with a null label that runs the captured click state.
                SemanticsHelpers.setLabel(semantics, first as String)
                val state = second as ClickAction
                val clickAction = ClickActionLambda(state, 1)
                semantics.set(SemanticsKeys.onClick, AccessibilityActionValue(null, clickAction))
                return Unit
            }
            10 -> {
                val lazyScope = p as LazyItemsScope
                val items = first as List<*>
                // Adds one item per element with no key, so an empty list adds nothing; the item
                // content receives the whole list and the selector.
                val size = items.size
                val paymentSelector = second as PaymentTypeSelector
                val content = IndexedItemContent(5, items, paymentSelector)
                LazyItemsScope.addItemsWithDefaults(lazyScope, size, null, ComposableContent(true, -67789552, content), 6)
                return Unit
            }
            11 -> {
                val cartState = p as AddToCartBodyInfo
                // second may be null. The trip id passed on falls back to an empty string when the
                // trip, its user or the user id is null.
                val label = second as CartItemsTrip?
                val safeTripId = if (label == null) {
                    ""
                } else {
                    val user: UserDetails? = label.user
                    if (user == null) "" else user._id ?: ""
                }
                val quotationVm = first as CheckoutCartViewModel
                // The cart id is read from the cart state at call time, so the update targets the
                // current cart. The cast fails unless that state is a CartState.
                quotationVm.updateCartItem(
                    tripId = safeTripId,
                    cartId = (quotationVm.cartState.value as CartState).cartId,
                    request = cartState
                )
                return Unit
            }
            12 -> {
                val command = p as EditCommand
                // The prefix marks the command that is the same object as first with " > " and
                // pads all others with three spaces so lines stay aligned. Identity is compared,
                // not equality, and a null first never matches.
                val stringBuilder = StringBuilders.newBuilder(if (first as EditCommand? === command) " > " else "   ")
                // Commands that carry text report only its length and the cursor position, never
                // the text itself. The delete commands use their own toString, and the two
                // parameterless commands use fixed names.
                val stringValue = when (command) {
                    is CommitTextCommand -> StringBuilderUtils.appendAndClose(
                        StringBuilder("CommitTextCommand(text.length=")
                            .append(command.annotatedString.text.length)
                            .append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                    is SetComposingTextCommand -> StringBuilderUtils.appendAndClose(
                        StringBuilder("SetComposingTextCommand(text.length=")
                            .append(command.annotatedString.text.length)
                            .append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                    is DeleteSurroundingCodePointsCommand -> command.toString()
                    is DeleteSurroundingCommand -> command.toString()
                    is DeleteSurroundingTextRangeCommand -> command.toString()
                    is ApplyDeleteCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                // The result is the prefix followed by the description; for a DeleteAllCommand
                // that is the same object as first, it is " > DeleteAllCommand()".
                return stringBuilder.append(stringValue).toString()
            }
            13 -> {
                val loc = p as TrendingLocationState
                (first as AdaptedSelectionCallback).invoke(loc)
                PickerDialogState.setShown(second as MutableState<Boolean>, false)
                return Unit
            }
            14 -> {
                // The touch state is passed through to the captured two-argument callback together
                // with the captured slot.
                val touchDown = p as Boolean
                val clickAction = first as (ListItemDrawable, Boolean) -> Unit
                val slot = second as ListItemDrawable
                clickAction.invoke(slot, touchDown)
                return Unit
            }
            15 -> {
                val lazyScope = p as LazyItemsScope
                val visibleItems = first as FormState
                // The list is built in a fixed order: header, payout title, then either the
                // earnings rows or the empty state, then the bottom spacer.
                val header = EarningsHeaderContent(visibleItems, 1)
                LazyItemsScope.addItem(lazyScope, ComposableContent(true, -1983727585, header))
                LazyItemsScope.addItem(lazyScope, EarningsComposableSingletons.payoutTitle)
                // data must be non-null here, or !! throws. An empty earnings list shows the empty
                // content with the navigator in place of rows.
                if (!(visibleItems.data!! as EventEarnings).earnings.isEmpty()) {
                    val earningsList: List<Earning> = (visibleItems.data!! as EventEarnings).earnings
                    val size = earningsList.size
                    // Keys and content types both come from lambdas over the same earnings list
                    // that the rows use.
                    val keyLambda = ListKeyLambda(earningsList, 11)
                    val contentTypeLambda = ListKeyLambda(earningsList, 12)
                    val content = IndexedItemContent(6, earningsList, visibleItems)
                    lazyScope.addItems(size, keyLambda, contentTypeLambda, ComposableContent(true, -1091073711, content))
                } else {
                    // second is cast only in this branch, so when earnings are present it is never
                    // checked.
                    val navigator = second as EarningsNavigator
                    val emptyContent = EmptyEarningsContent(navigator, 10)
                    LazyItemsScope.addItem(lazyScope, ComposableContent(true, 2032571131, emptyContent))
                }
                LazyItemsScope.addItem(lazyScope, EarningsComposableSingletons.bottomSpacer)
                return Unit
            }
            16 -> {
                val pair = p as Pair<Long?, Long?>
                (first as AdaptedSelectionCallback).invoke(pair)
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            17 -> {
                val loc = p as TrendingLocationState
                (first as AdaptedSelectionCallback).invoke(loc)
                FontAndDialogHelpers.setShown(second as MutableState<Boolean>, false)
                return Unit
            }
            18 -> {
                val pair = p as Pair<Long?, Long?>
                (first as BoundSelectionCallback).invoke(pair)
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            19 -> {
                val loc = p as TrendingLocationState
                (first as BoundSelectionCallback).invoke(loc)
                SearchDialogState.setShown(second as MutableState<Boolean>, false)
                return Unit
            }
            20 -> {
                val loc = p as TrendingLocationState
                (first as BoundSelectionCallback).invoke(loc)
                FilterDialogState.setShown(second as MutableState<Boolean>, false)
                return Unit
            }
            21 -> {
                val lazyScope = p as LazyItemsScope
                // Rows are keyed per item through the key lambda, so the lazy list can follow
                // items across changes; the click callback is handed to the row content.
                val items = (first as ChipListState).items
                val size = items.size
                val keyLambda = ListKeyLambda(items, 16)
                val contentTypeLambda = ListKeyLambda(items, 17)
                val clickCallback = second as Function2<Any?, Any?, Any?>
                val content = RowItemContent(1, items, clickCallback)
                lazyScope.addItems(size, keyLambda, contentTypeLambda, ComposableContent(true, -632812321, content))
                return Unit
            }
            22 -> {
                val lazyScope = p as LazyItemsScope
                val items = first as ArrayList<Any?>
                val size = items.size
                // Same pattern for a raw ArrayList: key and content type lambdas over the list,
                // with the add callback handed to the row content.
                val keyLambda = ArrayListKeyLambda(4, items)
                val contentTypeLambda = ArrayListKeyLambda(5, items)
                val addCallback = second as Function2<Any?, Any?, Any?>
                val content = RowEntryContent(items, addCallback, 10)
                lazyScope.addItems(size, keyLambda, contentTypeLambda, ComposableContent(true, -632812321, content))
                return Unit
            }
            23 -> {
                val lazyScope = p as LazyItemsScope
                // One item per country, with no key; an empty list adds none.
                val items = first as StateItemList
                val size = items.size
                val onClick = second as CountryPickerCallbacks
                val content = IndexedItemContent(8, items, onClick)
                LazyItemsScope.addItemsWithDefaults(lazyScope, size, null, ComposableContent(true, -231644681, content), 6)
                return Unit
            }
            24 -> {
                // p may be any Number and is truncated to Int, so 2.7 selects tab 2.
                val intValue = (p as Number).toInt()
                (second as MutableIntState).intValue = intValue
                // The local tab state is written before the filters flow, and the new filters copy
                // keeps every field except tabIndex.
                val flow = (first as HomeFiltersViewModel).filtersState
                flow.updateState(null, (flow.value as HomeFilters).copy(tabIndex = intValue))
                return Unit
            }
            25 -> {
                // Grid form of the country list: the same count, no key, and the content receives
                // the list and the callbacks.
                val lazyScope = p as LazyGridItemsScope
                val allCountries = first as StateItemList
                val size = allCountries.size
                val clickCallback = second as CountryPickerCallbacks
                val content = IndexedItemContent(9, allCountries, clickCallback)
                LazyGridItemsScope.addItemsWithDefaults(lazyScope, size, null, ComposableContent(true, 786215486, content), 14)
                return Unit
            }
            26 -> {
                // The throwable is ignored; the payment event is processed with the captured
                // resource whether or not p is null.
                p as Throwable?
                val strategy = second as Resource<*>
                (first as CardSpec).processPaymentEvent(strategy)
                return Unit
            }
            27 -> {
                // p is the completion callback that is handed to the async loader for fonts that
                // are loaded later.
                val onAsyncCompletion = p as Function1<Any?, Any?>
                val context = first as TypefaceResolver
                val fontWorkerLoader = context.asyncLoader
                val loaderScope = second as TypefaceRequest
                val fallbackResolver = context.platformLoader
                val fontLoader = context.fallbackCreator
                // Only a FontListFamily goes through font matching. Any other family leaves result
                // null and is resolved by the platform at the end.
                val fontMatcher = loaderScope.family
                var result: Any?
                if (fontMatcher is FontListFamily) {
                    val expectedStyle = fontMatcher.fonts
                    val requestWeight = loaderScope.weight
                    val requestStyle = loaderScope.style
                    // First pass: keep fonts whose weight equals the requested one and whose style
                    // matches.
                    var matchingItems = ArrayList<FontEntry>(expectedStyle.size)
                    for (i in 0 until expectedStyle.size) {
                        val fontItem = expectedStyle[i]
                        if (fontItem.fontWeight() == requestWeight && FontStyleValue.matches(fontItem.fontStyle(), requestStyle)) {
                            matchingItems.add(fontItem)
                        }
                    }
                    // With no exact match, the pool is narrowed to fonts of the requested style,
                    // or kept whole when no font has that style, and a single weight is then
                    // chosen from it.
                    if (matchingItems.isEmpty()) {
                        val matchingStyles = ArrayList<FontEntry>(expectedStyle.size)
                        for (i in 0 until expectedStyle.size) {
                            val fontItem = expectedStyle[i]
                            if (FontStyleValue.matches(fontItem.fontStyle(), requestStyle)) {
                                matchingStyles.add(fontItem)
                            }
                        }
                        val stylePool: List<FontEntry> = if (!matchingStyles.isEmpty()) matchingStyles else expectedStyle
                        val requestWeightValue = requestWeight.weight
                        // Requests lighter than regular take the light rule, requests heavier than
                        // medium take the bold rule, and the range from regular to medium
                        // inclusive takes the normal rule.
                        if (requestWeight.compareWeight(FontWeight.regular) < 0) {
                            // Light request: closest lighter weight first, else closest heavier one
                            var lightFallback: FontWeight? = null
                            var approximateMatch: FontWeight? = null
                            // During the scan, a lighter weight raises lightFallback to the
                            // heaviest lighter weight, a heavier weight lowers approximateMatch to
                            // the lightest heavier weight, and an equal weight sets both and ends
                            // the scan.
                            for (k in 0 until stylePool.size) {
                                val candidate = stylePool[k].fontWeight()
                                val exactSize = candidate.weight
                                if (exactSize.compareTo(requestWeightValue) < 0) {
                                    if (lightFallback == null || exactSize.compareTo(lightFallback.weight) > 0) {
                                        lightFallback = candidate
                                    }
                                } else {
                                    // This is reached only when the weight is not below the
                                    // request, so the test holds only for an equal weight.
                                    if (exactSize.compareTo(requestWeightValue) <= 0) {
                                        lightFallback = candidate
                                        approximateMatch = lightFallback
                                        break
                                    }
                                    if (approximateMatch == null || exactSize.compareTo(approximateMatch.weight) < 0) {
                                        approximateMatch = candidate
                                    }
                                }
                            }
                            if (lightFallback == null) {
                                lightFallback = approximateMatch
                            }
                            // Every font with the chosen weight is kept. For a request of 300 and
                            // pool weights 200, 500 and 500, lightFallback is 200, so only the 200
                            // font remains.
                            matchingItems = ArrayList(stylePool.size)
                            for (l in 0 until stylePool.size) {
                                val fontItem = stylePool[l]
                                if (fontItem.fontWeight() == lightFallback) {
                                    matchingItems.add(fontItem)
                                }
                            }
                        } else {
                            val mediumWeight = FontWeight.medium
                            if (requestWeight.compareWeight(mediumWeight) > 0) {
                                // Bold request: closest heavier weight first, else closest lighter one
                                var lightFallback: FontWeight? = null
                                var approximateMatch: FontWeight? = null
                                for (k in 0 until stylePool.size) {
                                    val candidate = stylePool[k].fontWeight()
                                    val exactSize = candidate.weight
                                    if (exactSize.compareTo(requestWeightValue) < 0) {
                                        if (lightFallback == null || exactSize.compareTo(lightFallback.weight) > 0) {
                                            lightFallback = candidate
                                        }
                                    } else {
                                        if (exactSize.compareTo(requestWeightValue) <= 0) {
                                            lightFallback = candidate
                                            approximateMatch = lightFallback
                                            break
                                        }
                                        if (approximateMatch == null || exactSize.compareTo(approximateMatch.weight) < 0) {
                                            approximateMatch = candidate
                                        }
                                    }
                                }
                                // The heavier weight wins here. For a request of 600 and pool
                                // weights 400 and 800, lightFallback is 400 and approximateMatch
                                // is 800, so 800 is chosen.
                                if (approximateMatch != null) {
                                    lightFallback = approximateMatch
                                }
                                matchingItems = ArrayList(stylePool.size)
                                for (l in 0 until stylePool.size) {
                                    val fontItem = stylePool[l]
                                    if (fontItem.fontWeight() == lightFallback) {
                                        matchingItems.add(fontItem)
                                    }
                                }
                            } else {
                                // Normal request: search weights up to medium first, then weights from medium upwards
                                var lightFallback: FontWeight? = null
                                var approximateMatch: FontWeight? = null
                                for (k in 0 until stylePool.size) {
                                    val candidate = stylePool[k].fontWeight()
                                    // Only weights up to medium take part in this first search;
                                    // heavier ones are left for the second search below.
                                    if (candidate.weight.compareTo(mediumWeight.weight) <= 0) {
                                        val exactSize = candidate.weight
                                        if (exactSize.compareTo(requestWeightValue) < 0) {
                                            if (lightFallback == null || exactSize.compareTo(lightFallback.weight) > 0) {
                                                lightFallback = candidate
                                            }
                                        } else {
                                            if (exactSize.compareTo(requestWeightValue) <= 0) {
                                                lightFallback = candidate
                                                approximateMatch = lightFallback
                                                break
                                            }
                                            if (approximateMatch == null || exactSize.compareTo(approximateMatch.weight) < 0) {
                                                approximateMatch = candidate
                                            }
                                        }
                                    }
                                }
                                // For a request of 400 and pool weights 300 and 700, only 300 is
                                // scanned and approximateMatch stays null, so 300 is chosen and
                                // the second search is skipped. If the pool has no weight up to
                                // medium, nothing matches and the second search runs.
                                if (approximateMatch != null) {
                                    lightFallback = approximateMatch
                                }
                                matchingItems = ArrayList(stylePool.size)
                                for (l in 0 until stylePool.size) {
                                    val fontItem = stylePool[l]
                                    if (fontItem.fontWeight() == lightFallback) {
                                        matchingItems.add(fontItem)
                                    }
                                }
                                // The second search covers weights from medium upward. The request
                                // is at most medium, so every weight scanned is at least the
                                // request, and the lightest of them is chosen.
                                if (matchingItems.isEmpty()) {
                                    val lowerBound = FontWeight.medium
                                    var secondLight: FontWeight? = null
                                    var secondMatch: FontWeight? = null
                                    for (k in 0 until stylePool.size) {
                                        val candidate = stylePool[k].fontWeight()
                                        if (lowerBound == null || candidate.weight.compareTo(lowerBound.weight) >= 0) {
                                            val exactSize = candidate.weight
                                            if (exactSize.compareTo(requestWeightValue) < 0) {
                                                if (secondLight == null || exactSize.compareTo(secondLight.weight) > 0) {
                                                    secondLight = candidate
                                                }
                                            } else {
                                                if (exactSize.compareTo(requestWeightValue) <= 0) {
                                                    secondLight = candidate
                                                    secondMatch = secondLight
                                                    break
                                                }
                                                if (secondMatch == null || exactSize.compareTo(secondMatch.weight) < 0) {
                                                    secondMatch = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (secondMatch != null) {
                                        secondLight = secondMatch
                                    }
                                    matchingItems = ArrayList(stylePool.size)
                                    for (l in 0 until stylePool.size) {
                                        val fontItem = stylePool[l]
                                        if (fontItem.fontWeight() == secondLight) {
                                            matchingItems.add(fontItem)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Fonts are tried in order until one yields a typeface. Async fonts met before
                    // that point without a cached result are collected in pendingFonts.
                    val typefaceCache = fontWorkerLoader.cache
                    val matchCount = matchingItems.size
                    var pendingFonts: MutableList<FontEntry>? = null
                    var j = 0
                    while (true) {
                        val loadedPair: Pair<MutableList<FontEntry>?, Any?>
                        if (j < matchCount) {
                            val fontItem2 = matchingItems[j]
                            val strategy = fontItem2.loadingStrategy()
                            // The strategy selects one of three rules, marked blocking, optional
                            // local and async in the comments below; any other value throws.
                            if (!LoadingStrategies.matches(strategy, 0)) {
                                if (LoadingStrategies.matches(strategy, 1)) {
                                    // Optional local font: a failed load is skipped
                                    val cachedFont = synchronized(typefaceCache.lock) {
                                        val fontKey = FontCacheKey(fontItem2)
                                        (typefaceCache.resultCache.get(fontKey) as CachedTypeface?)
                                            ?: (typefaceCache.permanentCache.get(fontKey) as CachedTypeface?)
                                    }
                                    val loaded: Any?
                                    if (cachedFont != null) {
                                        loaded = cachedFont.result
                                    } else {
                                        // Any Throwable from the load counts as no font here.
                                        loaded = try {
                                            fallbackResolver.loadBlocking(fontItem2)
                                        } catch (e: Throwable) {
                                            null
                                        }
                                        // put is called whether or not the load produced a font,
                                        // keyed together with the resolver that was used.
                                        AsyncTypefaceCache.put(typefaceCache, fontItem2, fallbackResolver, loaded)
                                    }
                                    if (loaded == null) {
                                        // A missing optional font moves the search on to the next
                                        // candidate.
                                        j++
                                        continue
                                    }
                                    // The loaded font goes through synthesis with the requested
                                    // weight and style, and the first font that gets this far ends
                                    // the search.
                                    val synthesized = FontAndDialogHelpers.synthesizeTypeface(loaderScope.synthesis, loaded, fontItem2, loaderScope.weight, loaderScope.style)
                                    loadedPair = Pair(pendingFonts, synthesized)
                                } else {
                                    if (!LoadingStrategies.matches(strategy, 2)) {
                                        throw IllegalStateException("Unknown font type $fontItem2")
                                    }
                                    // Async font: only a cached result is used now, the rest is loaded later
                                    val fontKey = FontCacheKey(fontItem2)
                                    val cachedFont = synchronized(typefaceCache.lock) {
                                        (typefaceCache.resultCache.get(fontKey) as CachedTypeface?)
                                            ?: (typefaceCache.permanentCache.get(fontKey) as CachedTypeface?)
                                    }
                                    // An async font with no cached result is not loaded here. It
                                    // is queued, and the search moves on to the next font.
                                    if (cachedFont == null) {
                                        if (pendingFonts == null) {
                                            pendingFonts = CollectionHelpers.mutableListOfArray(arrayOf(fontItem2))
                                        } else {
                                            pendingFonts.add(fontItem2)
                                        }
                                        j++
                                        continue
                                    }
                                    val loaded = cachedFont.result
                                    // A cached null result skips the font without queuing it.
                                    if (loaded == null) {
                                        j++
                                        continue
                                    }
                                    val synthesized = FontAndDialogHelpers.synthesizeTypeface(loaderScope.synthesis, loaded, fontItem2, loaderScope.weight, loaderScope.style)
                                    loadedPair = Pair(pendingFonts, synthesized)
                                }
                            } else {
                                // Blocking font: a failed load is an error
                                val cachedFont = synchronized(typefaceCache.lock) {
                                    val fontKey = FontCacheKey(fontItem2)
                                    (typefaceCache.resultCache.get(fontKey) as CachedTypeface?)
                                        ?: (typefaceCache.permanentCache.get(fontKey) as CachedTypeface?)
                                }
                                val loaded: Any?
                                if (cachedFont != null) {
                                    loaded = cachedFont.result
                                } else {
                                    // Unlike the optional case, only Exception is caught, and it
                                    // is wrapped with the font named in the message.
                                    loaded = try {
                                        fallbackResolver.loadBlocking(fontItem2)
                                    } catch (e: Exception) {
                                        throw IllegalStateException("Unable to load font $fontItem2", e)
                                    }
                                    AsyncTypefaceCache.put(typefaceCache, fontItem2, fallbackResolver, loaded)
                                }
                                // A null result, from the cache or from the loader, is also fatal
                                // for a blocking font.
                                if (loaded == null) {
                                    throw IllegalStateException("Unable to load font $fontItem2")
                                }
                                val synthesized = FontAndDialogHelpers.synthesizeTypeface(loaderScope.synthesis, loaded, fontItem2, loaderScope.weight, loaderScope.style)
                                loadedPair = Pair(pendingFonts, synthesized)
                            }
                        } else {
                            // When every candidate has been skipped, the fallback creator builds
                            // the typeface from the request, and any queued async fonts still
                            // apply.
                            loadedPair = Pair(pendingFonts, fontLoader.invoke(loaderScope))
                        }
                        val remainingFonts = loadedPair.first
                        val initialResult = loadedPair.second
                        // With nothing queued, the typeface is final and is returned as an
                        // immutable result.
                        if (remainingFonts == null) {
                            result = ImmutableTypefaceResult(initialResult, true)
                            break
                        }
                        val asyncCache = fontWorkerLoader.cache
                        val listLoader = AsyncFontListLoader(remainingFonts, initialResult, loaderScope, asyncCache, onAsyncCompletion, fallbackResolver)
                        // The list loader starts undispatched on the worker's scope, so it runs
                        // inside this call until its first suspension. The caller gets an async
                        // result that wraps the loader, and the loader holds initialResult and
                        // onAsyncCompletion.
                        CoroutineLaunch.launchWithDefaults(fontWorkerLoader.scope, null, LaunchStart.UNDISPATCHED, LoadFontsBlock(listLoader, null), 1)
                        result = AsyncTypefaceResult(listLoader)
                        break
                    }
                } else {
                    result = null
                }
                // This is reached only for families that are not a FontListFamily, because the
                // list path always assigns a result.
                if (result == null) {
                    val platformResolver = (first as TypefaceResolver).platformResolver
                    val loaderScope2 = second as TypefaceRequest
                    val family = loaderScope2.family
                    // A null family and a DefaultFontFamily both use the platform default typeface
                    // for the weight and style. A NamedFontFamily is created by name, and any
                    // other family throws.
                    val shouldUseSystemTypeface = if (family == null) true else family is DefaultFontFamily
                    val typefaceFactory = platformResolver.typefaceFactory as TypefaceFactory
                    val style = loaderScope2.style
                    val weight = loaderScope2.weight
                    val typefaceResult: ImmutableTypefaceResult?
                    if (shouldUseSystemTypeface) {
                        val typeface: Typeface = typefaceFactory.createDefault(weight, style)
                        typefaceResult = ImmutableTypefaceResult(typeface, true)
                    } else if (family !is NamedFontFamily) {
                        typefaceResult = null
                    } else {
                        val typeface: Typeface = typefaceFactory.createNamed(family, weight, style)
                        typefaceResult = ImmutableTypefaceResult(typeface, true)
                    }
                    if (typefaceResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = typefaceResult
                }
                return result
            }
            28 -> {
                // The throwable is ignored. Whether or not an error ended the work, the pending
                // dispatch is removed from the handler.
                p as Throwable?
                val worker = second as PendingDispatch
                (first as ClickDispatchable).handler.removeCallbacks(worker)
                return Unit
            }
            else -> {
                // Default branch for every other kind. Trip rows are added only when trips is
                // non-null, but the footer is always added, so a null list still shows the footer.
                val lazyScope = p as LazyItemsScope
                val stateData = first as TripsState
                val trips = stateData.trips
                if (trips != null) {
                    val size = trips.size
                    val callback = second as (TripItem) -> Unit
                    // The rows receive the whole state and the trip callback, not the list alone.
                    val content = IndexedItemContent(10, stateData, callback)
                    LazyItemsScope.addItemsWithDefaults(lazyScope, size, null, ComposableContent(true, 1625062325, content), 6)
                }
                val footer = TripsFooterContent(stateData, 0)
                LazyItemsScope.addItem(lazyScope, ComposableContent(true, 779604089, footer))
                return Unit
            }
        }
    }
}
