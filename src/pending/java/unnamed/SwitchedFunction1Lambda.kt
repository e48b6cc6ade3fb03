/*
 * Packs many unrelated single-argument callbacks into one Function1 class. Each instance holds a
 * case index and one captured object. invoke casts both the argument and the captured object to
 * the types that case expects, then runs the matching body. Three cases consume scroll for grid,
 * list and pager state: they turn a drag delta into pending or accumulated scroll, try to shift
 * the already measured items in place, and force a remeasure when that fails; they return the
 * amount consumed. The other cases fill lazy list scopes, update view-model or flow state, notify
 * listeners, draw a spinner, or look up fonts, map nodes and navigation entries, always through
 * fields of the captured object read at call time.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.withdraw_cash.HostWithdrawalsResponse
import com.google.android.gms.maps.model.Marker
import com.paystack.android.ui.paymentchannels.card.auth.otp.OtpAuthState
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Single-argument lambda whose body is selected by [caseIndex]; [captured] holds the captured value.
 */
class SwitchedFunction1Lambda(
    val caseIndex: Int,
    val captured: Any?,
    extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The arguments come in the opposite order to the primary constructor, and null is passed as
     * the third primary parameter.
     */
    constructor(captured: Any?, caseIndex: Int) : this(caseIndex, captured, null)

    /**
     * The branch is picked only by caseIndex; arg0 and captured are cast without checks, so a
     * mismatched pair throws ClassCastException on the first cast.
     */
    override fun invoke(arg0: Any?): Any? {
        // Cases 0 to 28 each have their own branch. Any other index, including a negative one,
        // runs the last branch, which adds withdrawal rows.
        return when (caseIndex) {
            0 -> {
                val experience = arg0 as SubExperience
                val captures = captured as BookExperienceViewModel
                // Returns a Boolean: true only when the state's current selection equals this
                // experience by equals, so a null selection gives false for any experience.
                captures.selectedExperienceState.value == experience
            }

            1 -> {
                val scope = arg0 as LazyListScope2
                val experience = captured as SubExperience
                // Adds two items to the scope in this order. Both wrap the same experience in
                // SubExperienceItemContent and differ only in the case index they pass, 0 and then
                // 1.
                LazyListScope2.addItem(scope, TrackedComposableLambda(true, 1482027861, SubExperienceItemContent(experience, 0)))
                LazyListScope2.addItem(scope, TrackedComposableLambda(true, -913520322, SubExperienceItemContent(experience, 1)))
                Unit
            }

            2 -> {
                val request = arg0 as FontRequestKey
                // Keeps weight, style, synthesis and loader key but sets the family to null, so
                // the lookup below runs on a request that names no family.
                val withoutFamily = FontRequestKey(null, request.weight, request.style, request.synthesis, request.loaderKey)
                val captures = captured as Fonts
                // The result is the value of the resolve call on the family-less request, not the
                // resolver object itself.
                captures.resolve(withoutFamily).value
            }

            3 -> {
                // The flag makes sure only one notification is queued until it is reset; later
                // calls in between send nothing.
                if (GlobalSnapshotNotifier.notificationPending.compareAndSet(false, true)) {
                    (captured as SignalChannel).offer(Unit)
                }
                // Unit is returned whether or not a notification was sent, so callers cannot tell
                // the two outcomes apart.
                Unit
            }

            4 -> {
                val scope = arg0 as DrawScope
                val canvas = scope.drawContext().canvas()
                val captures = captured as LayerDrawOwner
                // The draw block is read once into a local. A null block skips drawing, and a
                // non-null one is called with the canvas and the current draw layer.
                val block = captures.drawBlock
                block?.invoke(canvas, (scope.drawContext().layer as DrawLayer))
                Unit
            }

            5 -> {
                val editValue = arg0 as EditValue
                val captures = captured as ValueChangeDispatcher
                // The dispatcher's own state is updated before the listener runs, so a listener
                // that reads the dispatcher already sees this edit value.
                captures.update(editValue)
                val listener = captures.onChange
                if (listener != null) {
                    (listener as Function1<Any?, Any?>).invoke(editValue)
                }
                Unit
            }

            6 -> {
                val reference = arg0 as TrackedWeakRef
                val attached = reference.attached
                if (attached != null) {
                    // Detaching first and then clearing attached means a second call with the same
                    // reference finds null and does not detach again.
                    reference.detach(attached)
                    reference.attached = null
                }
                val registry = captured as WeakRefRegistry
                val references = registry.references
                var foundIndex = -1
                // The size is read once before the loop; the loop stops at the first match or
                // after count slots, and it does not run at all for an empty registry.
                val count = references.size
                if (count > 0) {
                    val content = references.content
                    var i = 0
                    while (true) {
                        // Finds the first slot equal to this reference; a reference not present
                        // leaves foundIndex at -1 and nothing is removed.
                        if ((content[i] as WeakReference<*>) == reference) {
                            // Matching uses equals on the stored weak reference, so only the first
                            // equal entry is removed, even if duplicates are stored.
                            foundIndex = i
                            break
                        }
                        i++
                        if (i >= count) {
                            break
                        }
                    }
                }
                // This reads the same references field again, so the removal and the emptiness
                // check act on the list that was searched.
                val vector = registry.references
                if (foundIndex >= 0) {
                    vector.removeAt(foundIndex)
                }
                // onEmpty also runs when the reference was not found, as long as the registry is
                // empty.
                if (vector.isEmpty()) {
                    registry.onEmpty.invoke()
                }
                Unit
            }

            7 -> {
                val entry = arg0 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as DisposableSlot
                val captures = captured as SlotCache
                // indexOf returns -1 for a key that is not in the map, which falls into the
                // disposal branch below.
                val index = captures.keyIndexMap.indexOf(key)
                // Entries whose key lies outside the first activeCount positions are disposed;
                // returning true marks them for removal by the caller.
                if (index < 0 || index >= captures.activeCount) {
                    value.dispose()
                    // The Boolean is the branch result, so this case works as a predicate over map
                    // entries. Disposal happens inside the predicate itself, before the caller
                    // removes anything.
                    true
                } else {
                    false
                }
            }

            8 -> {
                // The argument is a drag delta in pixels. It is negated into f, and the return
                // value is -f after the unconsumed part has been removed, so the caller gets back
                // the consumed delta in its own sign.
                val floatValue = (arg0 as Number).toFloat()
                val captures = captured as GridScrollState
                var f = -floatValue
                // A negative f needs room to scroll forward and a positive f needs room to scroll
                // backward. When that room is missing, f becomes 0 and zero is returned without
                // touching pendingScroll.
                if ((f < 0.0f && !captures.canScrollForward()) || (f > 0.0f && !captures.canScrollBackward())) {
                    f = 0.0f
                } else {
                    // A drag may only start once earlier sub-pixel scroll has been settled to
                    // within half a pixel; a larger leftover means the last pass did not consume
                    // it.
                    check(Math.abs(captures.pendingScroll) <= 0.5f) {
                        "entered drag with non-zero pending scroll: " + captures.pendingScroll
                    }
                    // Worked example: an argument of -10 gives f = 10. If pendingScroll ends the
                    // pass at 0.2, f stays 10 and -10 is returned. If it ends at 4, f becomes 6
                    // and -6 is returned.
                    captures.pendingScroll = captures.pendingScroll + f
                    // Scroll of half a pixel or less is kept in pendingScroll and not laid out;
                    // for example 0.3 then 0.4 add up to 0.7, which rounds to a shift of 1.
                    if (Math.abs(captures.pendingScroll) > 0.5f) {
                        val measureResult = captures.measureResultState.value as GridMeasureSnapshot
                        val preScroll = captures.pendingScroll
                        // Only whole pixels are applied: 0.7 rounds to 1 and -0.7 rounds to -1.
                        // The fraction stays in pendingScroll for the caller to reconcile
                        // afterwards.
                        val delta = preScroll.roundToInt()
                        // Try to shift the visible items directly instead of requesting a remeasure.
                        var handled = false
                        if (!measureResult.remeasureNeeded) {
                            val items = measureResult.visibleItems as List<*>
                            if (items.isNotEmpty()) {
                                val firstLine = measureResult.firstLine
                                if (firstLine != null) {
                                    // Worked example: a first-line offset of 20 with delta 5 gives
                                    // 15. That value must be at least 0 and below the first line's
                                    // size with spacing, or the fast path is skipped.
                                    val offsetAfter = measureResult.firstLineScrollOffset - delta
                                    // The fast path applies only while the first line stays the
                                    // first visible line, that is, while its new offset stays
                                    // within [0, mainAxisSizeWithSpacing).
                                    if (offsetAfter >= 0 && offsetAfter < firstLine.mainAxisSizeWithSpacing) {
                                        val first = items.first() as GridItem
                                        val last = items.last() as GridItem
                                        val orientation = measureResult.orientation
                                        val viewportEnd = measureResult.viewportEnd
                                        val viewportStart = measureResult.viewportStart
                                        // The shift must leave every visible item partly on screen
                                        // at both viewport ends; if any item would leave, a full
                                        // remeasure is needed to bring in new items.
                                        val canApply = if (delta < 0) {
                                            Math.min(
                                                (GridItemMath.mainAxisOffset(first, orientation) + first.mainAxisSizeWithSpacing) - viewportStart,
                                                (GridItemMath.mainAxisOffset(last, orientation) + last.mainAxisSizeWithSpacing) - viewportEnd,
                                            ) > -delta
                                        } else {
                                            // Worked example for delta 5: a first item at -10 with
                                            // viewportStart 0 gives 10, and a last item at 290
                                            // with viewportEnd 300 gives 10. Since 10 > 5, the
                                            // shift is applied.
                                            Math.min(
                                                viewportStart - GridItemMath.mainAxisOffset(first, orientation),
                                                viewportEnd - GridItemMath.mainAxisOffset(last, orientation),
                                            ) > delta
                                        }
                                        if (canApply) {
                                            // The first line's offset moves by the same delta as
                                            // every item below, which keeps offsetAfter and the
                                            // item offsets consistent.
                                            measureResult.firstLineScrollOffset -= delta
                                            val size = items.size
                                            for (index in 0 until size) {
                                                val item = items[index] as GridItem
                                                val offset = item.offset
                                                // The packed offset keeps x in the high 32 bits and
                                                // y in the low 32 bits; delta goes to y in a
                                                // vertical grid and to x in a horizontal one.
                                                item.offset = IntOffsetPacking.intOffset(
                                                    (offset shr 32).toInt() + (if (orientation == Orientation.Vertical) 0 else delta),
                                                    (offset and 0xffffffffL).toInt() + (if (orientation == Orientation.Vertical) delta else 0),
                                                )
                                                val placeableCount = item.placeables.size
                                                for (placeableIndex in 0 until placeableCount) {
                                                    // After the offset changes, each placeable index of
                                                    // the item is passed together with the item's key to
                                                    // the item's animator.
                                                    item.animator.animationFor(placeableIndex, item.key)
                                                }
                                            }
                                            // Records the whole-pixel delta this pass consumed on
                                            // the snapshot before it is applied.
                                            measureResult.consumedScroll = delta
                                            // Shifting by a positive delta reveals content ahead,
                                            // so forward scrolling becomes possible again.
                                            if (!measureResult.canScrollForward && delta > 0) {
                                                measureResult.canScrollForward = true
                                            }
                                            // Only placement is invalidated, because items keep
                                            // their measured sizes and only their offsets moved.
                                            captures.applyMeasureResult(measureResult, true)
                                            AppKit.invalidateScope(captures.placementInvalidator)
                                            // The prefetch gets the scroll consumed in this pass:
                                            // pendingScroll before the pass minus whatever is left
                                            // over.
                                            captures.notifyPrefetch(preScroll - captures.pendingScroll, measureResult)
                                            handled = true
                                        }
                                    }
                                }
                            }
                        }
                        if (!handled) {
                            // The slow path asks for a full remeasure. When no remeasurement is
                            // set, nothing is remeasured here, but the prefetch is still notified
                            // with the current layout info.
                            captures.remeasurement?.forceRemeasure()
                            captures.notifyPrefetch(preScroll - captures.pendingScroll, captures.layoutInfo())
                        }
                    }
                    // Leftover pending scroll above half a pixel was not consumed, so it is taken
                    // out of the returned value and cleared; this keeps the check above true for
                    // the next drag.
                    if (!(Math.abs(captures.pendingScroll) <= 0.5f)) {
                        f -= captures.pendingScroll
                        captures.pendingScroll = 0.0f
                    }
                }
                -f
            }

            9 -> {
                // The cast only checks the argument type. The result is a DisposeHandle built from
                // the captured host and a fixed case number, so the scope is not used further.
                arg0 as CoroutineScope
                val captures = captured as DisposableHost
                DisposeHandle(captures, 7)
            }

            10 -> {
                arg0 as CoroutineScope
                val captures = captured as ItemEffectHost
                DisposeHandle(captures, 9)
            }

            11 -> {
                val floatValue = (arg0 as Number).toFloat()
                val captures = captured as LazyListState
                // This follows the same scheme as the grid case: negate, gate by scroll direction,
                // accumulate pendingScroll, apply whole pixels, and return the consumed delta in
                // the caller's sign.
                var f = -floatValue
                if ((f < 0.0f && !captures.canScrollForward()) || (f > 0.0f && !captures.canScrollBackward())) {
                    f = 0.0f
                } else {
                    check(Math.abs(captures.pendingScroll) <= 0.5f) {
                        "entered drag with non-zero pending scroll: " + captures.pendingScroll
                    }
                    captures.pendingScroll = captures.pendingScroll + f
                    if (Math.abs(captures.pendingScroll) > 0.5f) {
                        val measureResult = captures.measureResultState.value as ListMeasureSnapshot
                        val preScroll = captures.pendingScroll
                        // Math.round on a Float gives an Int and rounds halves upward: 0.6 gives
                        // 1, -0.6 gives -1 and -1.5 gives -1.
                        val round = Math.round(preScroll)
                        val approach = captures.approachResult
                        // Without lookahead the snapshot applies the scroll by itself; with an
                        // approach result, both must accept it, or the pass falls back to a
                        // remeasure.
                        val applied = measureResult.tryApplyScroll(round, !captures.hasLookaheadOccurred)
                        if (if (applied && approach != null) approach.tryApplyScroll(round, true) else applied) {
                            // Passes hasLookaheadOccurred through, so the applied result is tagged
                            // with the same lookahead state that decided how tryApplyScroll was
                            // called above.
                            captures.applyMeasureResult(measureResult, captures.hasLookaheadOccurred, true)
                            AppKit.invalidateScope(captures.placementInvalidator)
                            captures.notifyPrefetch(preScroll - captures.pendingScroll, measureResult)
                        } else {
                            // When either snapshot refuses the shift, a full remeasure is
                            // requested if a remeasurement exists, and the prefetch gets the live
                            // layout info instead of the snapshot.
                            captures.remeasurement?.forceRemeasure()
                            captures.notifyPrefetch(preScroll - captures.pendingScroll, captures.layoutInfo())
                        }
                    }
                    if (!(Math.abs(captures.pendingScroll) <= 0.5f)) {
                        f -= captures.pendingScroll
                        captures.pendingScroll = 0.0f
                    }
                }
                -f
            }

            12 -> {
                val scope = arg0 as DrawScope
                val width = Size.width(scope.size())
                val height = Size.height(scope.size())
                // Each spoke is 30 percent of the width long and one sixteenth of the height
                // thick. On a 160 by 160 area that is 48 by 10.
                val spokeWidth = Size.width(scope.size()) * 0.3f
                val spokeHeight = Size.height(scope.size()) / 16
                // 12 spokes at 30-degree steps; the range 0 until 360 stops before 360, so the
                // spoke at 0 is drawn once.
                val cornerRadius = kotlin.ranges.a.w(spokeWidth, spokeHeight) / 1
                // Base spokes every 30 degrees.
                for (angle in 0 until 360 step 30) {
                    val degrees = angle.toFloat()
                    val pivot = scope.center()
                    val context = scope.drawContext()
                    val previousSize = context.size()
                    // Each spoke saves the canvas, rotates around the centre, draws, and restores
                    // in finally, so one spoke's rotation never carries over to the next.
                    context.canvas().save()
                    try {
                        (context.transform as DrawTransformImpl).rotate(degrees, pivot)
                        // The unrotated spoke sits against the right edge and is centred
                        // vertically: on 160 by 160 its top-left corner is at 112, 75, and
                        // rotating about the centre spreads the spokes round a circle.
                        DrawScope.drawRoundRect(
                            scope,
                            Color.withAlpha(0.7f, Color.spokeColor),
                            OffsetPacking.offset(width - spokeWidth, (height - spokeHeight) / 2),
                            Size.size(spokeWidth, spokeHeight),
                            CornerRadiusPacking.cornerRadius(cornerRadius, cornerRadius),
                            null,
                            240,
                        )
                    } finally {
                        DrawContextHelpers.restoreAndResize(context, previousSize)
                    }
                }
                // Highlighted spokes following the animated step.
                val stepAngle = 360.0f / 12
                // Four highlighted spokes sit one to four steps past the animated step, with alpha
                // 0.4, 0.6, 0.8 and 1.0.
                for (step in 1 until 5) {
                    // The animated step is truncated to an Int before the step is added. For
                    // example, 3.7 with step 1 gives (3 + 1) * 30 = 120 degrees. The state value
                    // is read again on every pass of the loop.
                    val degrees = (((captured as SpinnerState).animatedStep.value as Number).toFloat().toInt() + step) * stepAngle
                    val pivot = scope.center()
                    val context = scope.drawContext()
                    val previousSize = context.size()
                    context.canvas().save()
                    try {
                        (context.transform as DrawTransformImpl).rotate(degrees, pivot)
                        // Highlighted spokes use the same geometry as the base spokes and are
                        // drawn over them after the base loop has finished.
                        DrawScope.drawRoundRect(
                            scope,
                            Color.withAlpha(
                                (step * 0.2f + 0.2f).coerceIn(0.0f, 1.0f),
                                Color.highlightColor,
                            ),
                            OffsetPacking.offset(width - spokeWidth, (height - spokeHeight) / 2),
                            Size.size(spokeWidth, spokeHeight),
                            CornerRadiusPacking.cornerRadius(cornerRadius, cornerRadius),
                            null,
                            240,
                        )
                    } catch (th: Throwable) {
                        DrawContextHelpers.restoreAndResize(context, previousSize)
                        throw th
                    }
                    // The state is restored here on success; the catch only restores before
                    // rethrowing.
                    context.canvas().restore()
                    context.setSize(previousSize)
                }
                Unit
            }

            13 -> {
                val marker = arg0 as Marker
                val captures = captured as MapNodeApplier
                val iterator = captures.nodes.iterator()
                var markerNode: MarkerNode? = null
                // Scans the applier's nodes in order and returns the first marker node whose
                // marker equals the argument. When nothing matches, it returns null.
                while (iterator.hasNext()) {
                    val next = iterator.next() as MapNode
                    if (next is MarkerNode && next.marker == marker) {
                        markerNode = next
                        break
                    }
                }
                markerNode
            }

            14 -> {
                val intValue = (arg0 as Number).toInt()
                val captures = captured as MatchGroupCollection
                // For a valid index, the collection returns null for a group that did not take
                // part in the match, so this case can yield null.
                val group = captures[intValue]
                group
            }

            15 -> {
                // The position is unboxed from its wrapper, and then the captured action runs with
                // no arguments.
                val packed = (arg0 as BoxedPosition).packedValue
                val captures = captured as NoArgAction
                captures.invoke()
                Unit
            }

            16 -> {
                val transactionEvent = arg0 as TransactionEvent
                val handler = captured as PaymentResultHandler
                // Only the Success status calls onSuccess; every other status goes to the failure
                // path along with the event's detail.
                if (transactionEvent.status == TransactionStatus.Success) {
                    handler.onSuccess()
                } else {
                    PaymentResultHandler.onFailure(handler, transactionEvent.detail)
                }
                Unit
            }

            17 -> {
                arg0 as CoroutineScope
                val captures = captured as SubscriptionHost
                DisposeHandle(captures, 12)
            }

            18 -> {
                val entry = arg0 as StackEntry
                val destination = entry.destination
                if (destination != null) {
                    val navigator = captured as DestinationNavigator
                    // There are three outcomes. A null from the navigator gives null, and an entry
                    // with no destination also gives null. The same destination returns the
                    // original entry unchanged, compared by equals. A different destination builds
                    // a new entry.
                    val navigated = navigator.navigateTo(destination)
                    if (navigated == null) {
                        null
                    } else if (navigated != destination) {
                        val state = navigator.navigatorState()
                        // The new destination's arguments are merged with the old entry's
                        // arguments before the new entry is created from the controller's context,
                        // host lifecycle state and view model store owner.
                        val arguments = navigated.mergeArguments(entry.arguments)
                        val controller = state.controller
                        EntryFactory.createEntry(
                            controller.context, navigated, arguments,
                            controller.hostLifecycleState(), controller.viewModelStoreOwner,
                        )
                    } else {
                        entry
                    }
                } else {
                    null
                }
            }

            19 -> {
                val filter = arg0 as ExperienceFilter
                val captures = captured as SearchExperiencesViewModel
                val uiState = captures.uiState
                val filters = (uiState.value as SearchExperiencesState).filters as Iterable<*>
                // Every filter is kept in order; only the one equal to the chosen filter has its
                // selected flag flipped.
                val updated = ArrayList<Any?>(if (filters is Collection<*>) filters.size else 10)
                // Filters are compared by equals, so a list holding duplicates of the chosen
                // filter flips every equal copy.
                val it = filters.iterator()
                while (it.hasNext()) {
                    val current = it.next() as ExperienceFilter
                    updated.add(if (current == filter) ExperienceFilter.withSelected(current, !current.selected) else current)
                }
                // The current state is read again here and copied with the rebuilt filter list, so
                // the copy starts from the state at this moment rather than from the read above.
                uiState.updateState(
                    null, SearchExperiencesState.copyWith(
                        (uiState.value as SearchExperiencesState), updated.toMutableList(), null, null, null, null, 0L,
                        0L, null, 0.0f, 0.0f, null, 2046,
                    ),
                )
                Unit
            }

            20 -> {
                val scope = arg0 as LazyListScope2
                val card = captured as ExperienceCardContent
                val type = card.experience.type
                // The type chip is added only when the type is present and has at least one
                // character; the pax chip below has its own separate condition.
                if (type != null && type.isNotEmpty()) {
                    LazyListScope2.addItem(scope, TrackedComposableLambda(true, 1406217121, ExperienceChipContent(card, 0)))
                }
                val pax = card.experience.pax
                // A pax of null still adds the chip; only an explicit 0 hides it.
                if (pax == null || pax != 0) {
                    LazyListScope2.addItem(scope, TrackedComposableLambda(true, -109766198, ExperienceChipContent(card, 1)))
                }
                Unit
            }

            21 -> {
                // Wraps the string argument in a QueryEvent and passes it to the captured sink. A
                // non-String argument throws at the cast.
                val event = QueryEvent((arg0 as String))
                val captures = captured as EventSink
                captures.invoke(event)
                Unit
            }

            22 -> {
                // Identity, not equality, decides the placeholder, so an element that merely
                // equals the collection is still printed through its own toString.
                if (arg0 === (captured as SelfAwareCollection)) "(this)" else arg0.toString()
            }

            23 -> {
                val builder = arg0 as DescriptorBuilder
                val annotationList = (captured as SingletonSerializer).annotationList
                // The builder receives the serializer's list object itself, not a list built for
                // this call.
                builder.annotations = annotationList
                Unit
            }

            24 -> {
                val getOffersResponse = arg0 as GetOffersResponse
                val captures = captured as OffersCallback
                captures.invoke(getOffersResponse)
                Unit
            }

            25 -> {
                val longValue = (arg0 as Number).toLong()
                val captures = captured as OtpAuthController
                val stateFlow = captures.state
                // This is a compare-and-set retry loop. Each attempt rereads the current state and
                // builds the next one from it with the new long value, so an update made
                // concurrently by another writer is not overwritten.
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, OtpAuthState.a((value as OtpAuthState), null, false, 0, longValue, 7)))
                Unit
            }

            26 -> {
                var floatValue = (arg0 as Number).toFloat()
                val captures = captured as PagerStateCore
                // Worked example: page index 2 with a page size of 100 gives 200, and an offset
                // fraction of 0.25 adds 25, so currentOffset is 225 pixels.
                val pageOffset = captures.currentPageIndex().toLong() * captures.pageSizeWithSpacing()
                val position = captures.scrollPosition
                val currentOffset = ((position.offsetFractionState as MutableFloatState).floatValue * captures.pageSizeWithSpacing()).roundToLong() + pageOffset
                val accumulated = captures.accumulatedScroll + floatValue
                // Only whole pixels are applied; the rounding remainder is kept in
                // accumulatedScroll for the next call, for example 2.4 applies 2 and keeps 0.4.
                val wholeDelta = accumulated.roundToLong()
                // With a leftover of 0.3 and a new delta of 2.4, the total 2.7 rounds to 3 and
                // leaves -0.3 for next time.
                captures.accumulatedScroll = accumulated - wholeDelta
                // Changes smaller than 0.0001 are reported back unchanged, without moving the
                // pager.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    val target = wholeDelta + currentOffset
                    // Worked example: a target of 1000 with a maximum of 900 is coerced to 900,
                    // which marks the scroll as clamped. From currentOffset 225 the consumed
                    // amount is then 675.
                    val coerced = target.coerceIn(captures.minScrollOffset, captures.maxScrollOffset)
                    val clamped = target != coerced
                    val consumed = coerced - currentOffset
                    val consumedFloat = consumed.toFloat()
                    captures.lastConsumedScroll = consumedFloat
                    // The direction flags are only touched when something was consumed, so a zero
                    // move keeps the previous direction.
                    if (Math.abs(consumed) != 0L) {
                        captures.scrolledForward.value = consumedFloat > 0.0f
                        captures.scrolledBackward.value = consumedFloat < 0.0f
                    }
                    val layout = captures.layoutInfoState.value as PagerLayoutSnapshot
                    val consumedInt = consumed.toInt()
                    // The delta has the opposite sign to the consumed offset, because moving
                    // further into the pages shifts the page items the other way on screen.
                    val delta = -consumedInt
                    val pageSizeWithSpacing = layout.pageSize + layout.pageSpacing
                    // Try to shift the visible pages directly instead of requesting a remeasure.
                    var handled = false
                    if (!layout.remeasureNeeded) {
                        val pages = layout.visiblePages as List<*>
                        if (pages.isNotEmpty() && layout.firstVisiblePage != null) {
                            val offsetAfter = layout.firstVisiblePageOffset - delta
                            if (offsetAfter >= 0 && offsetAfter < pageSizeWithSpacing) {
                                // A page size of zero would divide by zero, so the fraction change
                                // is taken as 0.
                                val fractionDelta = if (pageSizeWithSpacing != 0) delta.toFloat() / pageSizeWithSpacing else 0.0f
                                // Worked example: delta -20 on a 100-pixel page gives a
                                // fractionDelta of -0.2, so an offset fraction of 0.1 becomes 0.3.
                                // That stays below 0.5 and keeps the fast path open.
                                val fractionAfter = layout.offsetFraction - fractionDelta
                                // The fast path holds only while the offset fraction stays
                                // strictly between -0.5 and 0.5, which means the current page
                                // stays the same.
                                if (layout.currentPageInfo != null && !(fractionAfter >= 0.5f) && !(fractionAfter <= -0.5f)) {
                                    val first = pages.first() as PageItem
                                    val last = pages.last() as PageItem
                                    val viewportEnd = layout.viewportEnd
                                    val viewportStart = layout.viewportStart
                                    val canApply = if (delta < 0) {
                                        Math.min(
                                            first.offset + pageSizeWithSpacing - viewportStart,
                                            last.offset + pageSizeWithSpacing - viewportEnd,
                                        ) > -delta
                                    } else {
                                        Math.min(viewportStart - first.offset, viewportEnd - last.offset) > delta
                                    }
                                    if (canApply) {
                                        layout.offsetFraction -= fractionDelta
                                        // The snapshot's fraction and first-page offset change by
                                        // the same delta as the pages, which keeps offsetAfter
                                        // consistent with what was checked above.
                                        layout.firstVisiblePageOffset -= delta
                                        val size = pages.size
                                        for (index in 0 until size) {
                                            (pages[index] as PageItem).shiftBy(delta)
                                        }
                                        // Pages held before and after the visible range are
                                        // shifted as well, so every page in the snapshot stays in
                                        // line with the visible ones.
                                        val before = layout.pagesBefore
                                        val beforeSize = before.size
                                        for (index in 0 until beforeSize) {
                                            (before[index] as PageItem).shiftBy(delta)
                                        }
                                        val after = layout.pagesAfter
                                        val afterSize = after.size
                                        for (index in 0 until afterSize) {
                                            (after[index] as PageItem).shiftBy(delta)
                                        }
                                        if (!layout.canScrollForward && delta > 0) {
                                            layout.canScrollForward = true
                                        }
                                        // Applies the shifted snapshot and invalidates only layout
                                        // placement, which replaces a full remeasure for this
                                        // pass.
                                        captures.applyLayout(layout, true)
                                        AppKit.invalidateScope(captures.layoutInvalidator)
                                        handled = true
                                    }
                                }
                            }
                        }
                    }
                    if (!handled) {
                        val pagerState = position.pagerState as PagerStateCore
                        // The slow path moves the offset fraction by the consumed pixels over the
                        // page size: 50 pixels on a 100-pixel page adds 0.5. A zero page size adds
                        // nothing.
                        val fraction = if (pagerState.pageSizeWithSpacing() == 0) 0.0f else consumedInt.toFloat() / pagerState.pageSizeWithSpacing()
                        val fractionState = position.offsetFractionState as MutableFloatState
                        fractionState.floatValue = fractionState.floatValue + fraction
                        val remeasure = captures.remeasurementState.value as RemeasureTarget?
                        if (remeasure != null) {
                            (remeasure as RemeasurableNode).forceRemeasure()
                        }
                    }
                    // At the scroll bounds only the clamped amount is reported, so the caller can
                    // pass the rest on.
                    floatValue = if (clamped) consumed.toFloat() else floatValue
                }
                // Deltas below 0.0001 return unchanged, and so do unclamped ones. A clamped delta
                // returns only the part that was consumed.
                floatValue
            }

            27 -> {
                val floatValue = (arg0 as Number).toFloat()
                val captures = captured as PagerDragHandler
                // The page size is read here for the zero test, and it is read again from the same
                // state for the division itself.
                val pageSize = captures.pagerState.pageSizeWithSpacing()
                val pagerState = captures.pagerState
                // Whole pages moved, rounded: for example 250 px on a 100 px page gives 2 pages; a
                // zero page size gives 0.
                val pageDelta = (if (pageSize != 0) floatValue / pagerState.pageSizeWithSpacing() else 0.0f).roundToInt()
                // The current page plus the rounded page delta is passed through coercePage, and
                // that result is stored as the target page.
                val page = pagerState.coercePage(pagerState.currentPageIndex() + pageDelta)
                pagerState.targetPageState.intValue = page
                Unit
            }

            28 -> {
                val scope = arg0 as LazyListScope2
                val transactionResponse = captured as TransactionResponse
                // The invoice id is turned into a string. The amount is the price for the
                // HOTEL_BED type and the amount field for any other type, including a null type.
                val rows = TransactionRows.build(
                    transactionResponse.invoiceId.toString(),
                    if (transactionResponse.type == "HOTEL_BED")
                        transactionResponse.price else transactionResponse.amount,
                )
                val size = rows.size
                // The row count comes from the built list. The content-type lambda and the row
                // lambda both capture that same list, so their indexes line up.
                scope.addItems(size, null, ListContentTypeLambda(rows, 19), TrackedComposableLambda(true, -1091073711, ListRowLambda(rows, 7)))
                Unit
            }

            else -> {
                val scope = arg0 as LazyListScope2
                val hostWithdrawalsResponse = captured as HostWithdrawalsResponse
                val transactions = hostWithdrawalsResponse.transactions
                // Rows are added only when the transaction list is present; a null list adds
                // nothing, and an empty list adds zero items.
                if (transactions != null) {
                    LazyListScope2.addItemsDefault(
                        scope, transactions.size, null,
                        TrackedComposableLambda(true, 658312031, WithdrawalRowLambda(hostWithdrawalsResponse, 3)), 6,
                    )
                }
                Unit
            }
        }
    }
}
