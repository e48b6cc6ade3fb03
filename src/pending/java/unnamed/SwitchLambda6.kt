/*
 * Dispatches one argument to one of many unrelated actions chosen by kind, casting first, second
 * and the argument to the types that branch expects. Branches cover sharing an event link,
 * registering component callbacks and returning a disposer, tearing down an input session, and
 * removing frame callbacks and awaiters. Others place and draw layout content, emit lazy list
 * items, update view-model state, build a camera preview, dispatch a completion result and paint a
 * date-range highlight. A kind paired with the wrong first or second types fails with a cast
 * exception at invoke time, not at construction.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.os.CancellationSignal
import android.view.ViewGroup

import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ContactItem
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.affiliate_events.AffiliateEvent
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.camera.view.PreviewView
import androidx.paging.compose.LazyPagingItems

/**
 * Single-argument function whose behaviour is selected by [kind];
 * [first] and [second] hold the values it works on.
 */
class SwitchLambda6(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores callbacks in first and context in second, the reverse of the argument order, because
     * the registering branches read them that way.
     */
    constructor(context: Context, callbacks: ComponentCallbacks2, kind: Int) : this(kind, callbacks, context)

    /**
     * Fixes the kind to 12, the suggestion-click branch, with the callback as first and the page
     * callback as second.
     */
    constructor(onSelected: Function1<*, *>, callback: LoadPageCallback) : this(12, onSelected, callback)

    /**
     * Fixes the kind to 25, the contact-pick branch that also writes the chosen name into the form
     * state.
     */
    constructor(onSelected: Function1<*, *>, viewModel: ContactsViewModel) : this(25, onSelected, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Every branch returns a value: Unit for side effects, a disposer, spec or view where one
        // is built, and a Boolean for the key branch.
        when (kind) {
            0 -> {
                val event = p1 as AffiliateEvent
                val eventId = event.event?._id
                val referralCode = (first as UserDetails?)?.referralCode
                // A null event id or referral code is written into the link as the text null by
                // the string template.
                val link = "https://events.example/events/details?id=$eventId&ref=$referralCode"
                ListingDetailsSections.shareLink(second as Context, link)
                return Unit
            }
            1 -> {
                // Registers on the application context, while the returned disposer keeps the
                // original context given in second.
                val ctx = (second as Context).applicationContext
                val callbacks = first as ConfigurationCallbacks
                ctx.registerComponentCallbacks(callbacks)
                return CallbacksDisposer(0, second as Context, callbacks)
            }
            2 -> {
                val ctx = (second as Context).applicationContext
                val callbacks = first as ResourceCacheCallbacks
                ctx.registerComponentCallbacks(callbacks)
                // Differs from kind 1 only in the callbacks type and in the disposer's first
                // argument.
                return CallbacksDisposer(1, second as Context, callbacks)
            }
            3 -> {
                val sessionLambda = InputSessionLambda(second as TripRepository, 13)
                return InputSession(first as InputHolder, sessionLambda)
            }
            4 -> {
                val dVar = first as InputSession
                // Marks the session disposed and detaches its connections under the same lock, so
                // other users of that lock see both changes together.
                synchronized(dVar.lock) {
                    dVar.disposed = true
                    val iVar = dVar.connections
                    val size = iVar.size
                    if (size > 0) {
                        val qArr = iVar.content
                        var i = 0
                        do {
                            // Connections already collected are null here and skipped, and a live
                            // one has its delegate released once and then cleared so it is not
                            // released again.
                            val q = (qArr[i] as WeakReference<*>).get() as TrackedInputConnection?
                            if (q != null) {
                                val obj = q.delegate
                                if (obj != null) {
                                    q.release(obj)
                                    q.delegate = null
                                }
                            }
                        } while (++i < size)
                    }
                    dVar.connections.clear()
                }
                (second as TripRepository)
                    .owner.barrier.release()
                return Unit
            }
            5 -> {
                val router = first as PaymentRouter
                // The provider must be set before updatePosition so the new placement is used.
                router.setPositionProvider(second as PopupPlacement)
                router.updatePosition()
                return EffectDisposer(0)
            }
            6 -> {
                val node = first as FrameDispatcher
                val cb = second as FrameCallbackHandle
                synchronized(node.lock) {
                    node.pendingCallbacks.remove(cb)
                }
                return Unit
            }
            7 -> {
                (first as ChoreographerClock).choreographer.removeFrameCallback(second as FrameCallbackHandle)
                return Unit
            }
            8 -> {
                val outer = (p1 as Modifier).then(second as Modifier)
                (first as LayoutChild).updateModifier(outer)
                return Unit
            }
            9 -> {
                val scope = p1 as ChildPlacer
                val zIndex = (second as ZIndexNode).zIndex.floatValue()
                val placeable = first as Placeable
                // Places at the origin shifted by the placeable's own placement offset, with the
                // z-index read from the node at placement time.
                val offset = OffsetPacking.packOffset(0, 0)
                ChildPlacer.prepare(scope, placeable)
                placeable.placeAt(OffsetMath.add(offset, placeable.placementOffset), zIndex, null)
                return Unit
            }
            10 -> {
                val segment = p1 as StateSegment
                val host = first as AnimatedContentHost
                val initialState = segment.fromState()
                val sizeMap = host.targetSizeMap
                val fromSize = sizeMap.get(initialState) as MutableState<Any?>?
                val fromHeight = if (fromSize != null) (fromSize.value as Size).packedValue else 0L
                val toSize = sizeMap.get(segment.toState()) as MutableState<Any?>?
                val toHeight = if (toSize != null) (toSize.value as Size).packedValue else 0L
                val interpolation = (second as ContentTransformHolder).sizeTransformState.value as SizeTransformSpec?
                if (interpolation != null) {
                    val v1 = interpolation.specFactory.invoke(
                        Size(fromHeight),
                        Size(toHeight)
                    ) as FiniteSpec?
                    if (v1 != null) return v1
                }
                return AppHelpers.spring(0f, 0f, null, 7)
            }
            11 -> {
                val scope = p1 as LazyListScope2
                // Staff entries without an event are dropped, and the item count passed to items
                // is the size of the filtered list.
                val list = ((first as HostEventState).eventsOfAStaff as Iterable<*>).filter {
                    (it as EventStaff).event != null
                }
                val keys = list.size
                scope.items(
                    keys,
                    TextSpec(4, list),
                    TextSpec(5, list),
                    ComposableLambda2(
                        true, -632812321,
                        LazyItemRenderer(
                            2, list, second as DateSelectedCallback
                        )
                    )
                )
                return Unit
            }
            12 -> {
                val pageResult = p1 as ClickedSuggestion
                // The label text goes both to the selection callback and into the query state.
                val item = pageResult.label.text()
                (first as (Any?) -> Any?).invoke(item)
                ((second as LoadPageCallback).queryState as MutableState<Any?>).emitValue(pageResult.label.text())
                return Unit
            }
            13 -> {
                val value = p1 as OptionValue
                // The change callback runs only when the picked value differs from the current one
                // in first, so picking the same value again does nothing.
                if ((first as OptionValue?) != value) {
                    (second as (Any?) -> Any?).invoke(value)
                }
                return Unit
            }
            14 -> {
                val scope = p1 as ChildPlacer
                val tint = (second as LayerNode).layerBlock
                ChildPlacer.placeWithLayer(scope, first as Placeable, 0, 0, tint, 4)
                return Unit
            }
            15 -> {
                val scope = p1 as ContentDrawScope
                // Content is drawn first so the outline's path is painted over it with the brush.
                scope.drawContent()
                DrawScope.drawPath(
                    scope,
                    (first as Outline.Generic).path,
                    second as Brush,
                    0f, null, 60
                )
                return Unit
            }
            16 -> {
                val scope = p1 as ContentDrawScope
                // Same as kind 15, but the path is given directly instead of through a generic
                // outline.
                scope.drawContent()
                DrawScope.drawPath(
                    scope,
                    first as GraphicsPath,
                    second as Brush,
                    0f, null, 60
                )
                return Unit
            }
            17 -> {
                (first as CancellableAwait).source.unregister(second as CompletionHandle)
                return Unit
            }
            18 -> {
                val mutex = first as FrameBroadcaster
                val l = mutex.lock
                val continuation = second as FrameAwaiter
                synchronized(l) {
                    // Once the last awaiter is removed, the counter is reset to 0 inside the same
                    // lock.
                    mutex.awaiters.remove(continuation)
                    if (mutex.awaiters.isEmpty()) {
                        mutex.awaiterCount.set(0)
                    }
                }
                return Unit
            }
            19 -> {
                val selectedFilter = p1 as RateFilter
                val vm = first as BusinessViewModel
                val ref = vm.reviewsUiState
                // Exactly the filters equal to the tapped one are marked selected and all others
                // unselected.
                val newList = ((ref.value as ReviewsUiState).filters as Iterable<*>).map {
                    if (it == selectedFilter) RateFilter.withSelected(it as RateFilter, true)
                    else RateFilter.withSelected(it as RateFilter, false)
                }
                ref.updateState(null, ReviewsUiState.copyWith(ref.value as ReviewsUiState, newList, null, null, 6))
                (second as MutableFlag).setValue(false)
                return Unit
            }
            20 -> {
                val scope = p1 as LazyListScope2
                val keySelector = ItemKeyLambda.forOffers
                val content = ComposableLambda2(
                    true, -1559282052,
                    SpecialOffersClickLambda(
                        second as OffersScreenState,
                        1
                    )
                )
                ComposeHelpers.addItems(
                    scope,
                    first as LazyPagingItems<Any>,
                    keySelector,
                    content,
                    4
                )
                return Unit
            }
            21 -> {
                val listing = p1 as ListingsResult
                (first as ListingClickLambda).invoke(listing)
                // Logging is skipped when no analytics instance is returned for the context.
                ComposeHelpers.getAnalytics(second as Context)?.logEvent("Android View Listing details")
                return Unit
            }
            22 -> {
                val ctx = p1 as Context
                val previewView = PreviewView(ctx)
                // The value -1 for both dimensions is MATCH_PARENT, so the preview fills its
                // container.
                previewView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val provider = first as CameraScreenState
                val controller = provider.cameraControl
                // The main-thread check comes before binding the lifecycle owner and starting the
                // camera.
                IconProvider.assertMainThread()
                val owner = second as CameraLifecycleOwner
                controller.lifecycleOwner = owner
                controller.startCamera(null)
                previewView.setController(controller)
                // Stream-state changes are observed only while the owner's lifecycle is active,
                // and the observer is removed when it is destroyed.
                previewView.previewStreamState.observe(
                    owner,
                    FunctionObserver(
                        DispatchLambda3(provider, 12)
                    )
                )
                return previewView
            }
            23 -> {
                val keyValueSnapshot = p1 as NavigationEntry
                (first as ComposeBlockLambda).invoke(
                    keyValueSnapshot,
                    second as String
                )
                return Unit
            }
            24 -> {
                val item = p1 as ContactItem
                (first as ContactsViewModel)
                    .onPhoneChange(item.phoneNumber)
                (second as () -> Any?).invoke()
                return Unit
            }
            25 -> {
                val item = p1 as ContactItem
                (first as (Any?) -> Any?).invoke(item)
                val vm = second as ContactsViewModel
                vm.onPhoneChange(item.phoneNumber)
                val name = item.name
                val prev = vm._contacts.value
                val updated = AirtimeFormState.copyWith(
                    prev, null, null, null,
                    name, null, null, null, false, 247
                )
                vm._contacts.updateState(null, updated)
                return Unit
            }
            26 -> {
                val nativeEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                val type = first as PointerContext
                // back key pressed while a selection is shown
                if (type.handleState() == HandleState.Selection &&
                    nativeEvent.keyCode == 4 &&
                    ComposeHelpers.typeEquals(KeyEvents.eventType(nativeEvent), 1)
                ) {
                    (second as CollectFlow).dismiss(null)
                    // Returning true marks the key event as handled, and any other key, event type
                    // or handle state returns false.
                    return true
                }
                return false
            }
            27 -> {
                val cause = p1 as Throwable?
                val listener = first as ResultListener
                // A null cause means success, while a CancellationException is reported as
                // cancellation rather than as failure.
                when {
                    cause != null -> if (cause is CancellationException)
                        listener.onCancelled()
                    else
                        listener.onFailure(cause)
                    else -> listener.onSuccess((second as DeferredResult).completedValue())
                }
                return Unit
            }
            28 -> {
                (first as CancellationSignal).cancel()
                (second as TransactionCallback).cancelWith(null)
                return Unit
            }
            else -> {
                // Paints the highlight for a selected date range in a seven-column grid, then
                // draws the content on top of it.
                val rangeColor = (second as Modifier).rangeColor
                val rangeShape = DateRangeTokens.rangeShape
                val cellSize = DateCellTokens.cellSize
                val scope = p1 as ContentDrawScope
                val cellWidth = scope.toPx(cellSize)
                val cellHeight = scope.toPx(cellSize)
                val highlightHeight = scope.toPx(DateRangeSelectionTokens.highlightHeight)
                val verticalInset = (cellHeight - highlightHeight) / 2f
                val canvas = scope.canvasScope
                val totalWidth = Size.width(canvas.drawSize())
                // free horizontal space shared between the seven day columns
                val columnSpacing = (totalWidth - 7f * cellWidth) / 7f
                val range = first as SelectedRange
                // coordinates hold the column in the high and the row in the low 32 bits
                val start = range.startCoordinates
                val startRow = (start and 0xffffffffL).toInt()
                val end = range.endCoordinates
                val endColumn = (end shr 32).toInt()
                val endRow = (end and 0xffffffffL).toInt()
                // Example: a width of 700 and a cell of 40 give spacing (700 - 280) / 7 = 60 and a
                // step of 100, so a start in column 2 without a half cell gives startX 200 + 30 =
                // 230, and an end in column 4 without a half cell gives endX 400 + 40 + 30 = 470.
                val columnStep = cellWidth + columnSpacing
                val startColumnX = (start shr 32).toInt() * columnStep
                // A half-cell start begins in the middle of its cell, and a half-cell end stops in
                // the middle instead of at the cell's right edge.
                val startOffset = if (range.startHalfCell) cellWidth / 2f else 0f
                val halfSpacing = columnSpacing / 2f
                var startX = startColumnX + startOffset + halfSpacing
                val startY = startRow * cellHeight + verticalInset
                var endX = endColumn * columnStep + (if (range.endHalfCell) cellWidth / 2f else cellWidth) + halfSpacing
                val endY = endRow * cellHeight + verticalInset
                val isRtl = scope.layoutDirection == Directionality.Rtl
                if (isRtl) {
                    // In right-to-left layouts both x values are mirrored against the canvas
                    // width, so with a width of 700, 230 and 470 become 470 and 230.
                    startX = Size.width(canvas.drawSize()) - startX
                    endX = Size.width(canvas.drawSize()) - endX
                }
                DrawScope.drawRect(
                    scope, rangeColor, OffsetUtils.offset(startX, startY),
                    Size.size(
                        if (startRow == endRow) endX - startX
                        else if (isRtl) -startX
                        else Size.width(canvas.drawSize()) - startX,
                        highlightHeight
                    ),
                    0f, null, 0, 120
                )
                if (startRow != endRow) {
                    // full-width rows between the first and the last row
                    var row = endRow - startRow - 1
                    while (row > 0) {
                        DrawScope.drawRect(
                            scope, rangeColor, OffsetUtils.offset(0f, row * cellHeight + startY),
                            Size.size(Size.width(canvas.drawSize()), highlightHeight),
                            0f, null, 0, 120
                        )
                        row--
                    }
                    // The last row starts at the leading edge and runs to endX, and in
                    // right-to-left its width is negative, so it extends leftwards from the right
                    // edge.
                    DrawScope.drawRect(
                        scope, rangeColor,
                        OffsetUtils.offset(
                            if (scope.layoutDirection == Directionality.Ltr) 0f else Size.width(canvas.drawSize()),
                            endY
                        ),
                        Size.size(if (isRtl) endX - Size.width(canvas.drawSize()) else endX, highlightHeight),
                        0f, null, 0, 120
                    )
                }
                // Content is drawn last so the highlight stays behind the day cells.
                scope.drawContent()
                return Unit
            }
        }
    }
}
