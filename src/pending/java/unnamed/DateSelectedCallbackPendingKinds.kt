/*
 * Dispatches a second set of one-argument callbacks by kind: text selection and context menus,
 * channel failure cleanup, layout placement, key handling, and outline drawing. It also covers
 * transition and animation registration that returns disposables, view-model state updates
 * followed by navigation, image-result caching, trips list items, delta draining and view insets
 * registration. As in DateSelectedCallback, first and second hold captured objects that each
 * branch casts to its kind's types, and p1 is the event, scope or value the caller passes. Results
 * differ by kind: Unit for most, a Boolean for key handling, and a disposable for the registration
 * kinds. A kind without its own branch, such as 0 or 16, falls through to the insets branch.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.view.View
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.fake.FakeViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.HotelsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.MessageCreateChatBody
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [DateSelectedCallback] (all but 0, 16, 21, 22, 27 and 28, which are in the build)
 * that wait: 1 to 3 and 10, text selection and context-menu internals (`SelectionGeometry`,
 * `TextFieldLongPressInput`, `SelectionController`, `ContextMenuScope`, `TextSelectionManager` …);
 * 4, a channel holder (`ChannelHolder`, `MessageChannel`, `ChannelHandlers`); 5 and 11, layout
 * placement (`PlacementArea`, `LayerNode`, and Offset's `packedValue`, internal to compose-ui); 6,
 * key events (`KeyEventUtils`, `KeyUtils`); 7 and 8, outline drawing (`CanvasScope`,
 * `OutlineDrawing`, `DrawLambda`); 9 and 12 to 15, animation transitions and their disposables
 * (`StateObserver`, `AnimationTransition`, `TransitionLaunchTask`, `DisposeCallback` …); 17, 19 and
 * 20, positional state copies (`HotelsUiState.copy(…, 13)`, `ExperiencesUiState.copy(…, 5)`,
 * `StateStream`) and `ManageEventsViewModel.loadEventDetails`; 18, `IndexCallback` and the
 * navigation options block `TripsRouteBuilder.INSTANCE`, whose body no file shows; 23, image
 * loading (`LoadResult`, `RequestTracker`, `LoadRequest`); 24, a trips list's item content
 * (`ItemLambda`, a composable content class no file holds); 25, `ZeroAnimator`'s `pendingDelta`;
 * 26, `EditProfileState`'s `savedImageProfile`, a field the build's state lacks; the last branch, a
 * view's insets holder (`InsetsHolder`, `ViewInsetsHelper`, `ViewInsetsCompat`). Nothing in the
 * build makes these kinds. They wait here as the first commit wrote them and go back into
 * [DateSelectedCallback] when those are in.
 *
 * One lambda class serves many unrelated callbacks; kind picks the branch, and first and second
 * carry the captured values whose types depend on kind, so each cast below must match the
 * constructor call that created this instance.
 */
class DateSelectedCallbackPendingKinds(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The when itself is returned, so each branch's last expression is the result the caller sees.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val clickEvent = p1 as PointerInputChange
                val position = clickEvent.position
                val geometry = second as SelectionGeometry
                // The click is consumed only when the long-press input accepts the position within
                // the current geometry; otherwise it is left unconsumed.
                if ((first as TextFieldLongPressInput).handlesClick(position, geometry)) {
                    clickEvent.consume()
                }
                Unit
            }

            2 -> {
                val textSelection = p1 as TextSelection
                (first as SelectionController).onSelectionChange(textSelection)
                (second as (Any?) -> Any?)(textSelection)
                Unit
            }

            3 -> {
                val menu = p1 as ContextMenuScope
                val controller = second as SelectionController
                // Copy is enabled when the controller allows it, and select-all unless everything
                // is already selected; the two actions share the menu state and controller and are
                // told apart by their last argument.
                val canCopy = controller.canCopy()
                val menuState = first as ContextMenuState
                listOf(
                    ContextMenuScope.addItem(menu, MenuItemLabel(2, 6), canCopy, SelectionMenuAction(menuState, controller, 0)),
                    ContextMenuScope.addItem(
                        menu,
                        MenuItemLabel(4, 6),
                        !controller.isAllSelected(),
                        SelectionMenuAction(menuState, controller, 1)
                    )
                )
                Unit
            }

            4 -> {
                val e = p1 as Throwable
                (first as ActionLambda).invoke(e)
                val holder = second as ChannelHolder
                (holder.channel as MessageChannel).close(false, e)
                // Hand every element still buffered in the closed channel to the undelivered-element handler.
                var delivered: Unit?
                do {
                    var element = (holder.channel as MessageChannel).poll()
                    // A closed marker is treated like an empty poll, which ends the drain.
                    if (element is ClosedMarker) {
                        element = null
                    }
                    // delivered is non-null only after an element was handed off, so the loop
                    // stops at the first empty or closed poll; for example, two buffered elements
                    // give two handler calls and a third pass that exits.
                    if (element == null) {
                        delivered = null
                    } else {
                        ChannelHandlers.onUndelivered.invoke(element, e)
                        delivered = Unit
                    }
                } while (delivered != null)
                Unit
            }

            5 -> {
                val scope = p1 as PlacementArea
                val layerBlock = (second as LayerNode).layerBlock
                // Places first's placeable at 0, 0 with the layer block of the node held in
                // second.
                PlacementArea.placeWithLayer(scope, first as Placeable, 0, 0, layerBlock, 4)
                Unit
            }

            6 -> {
                val event = (p1 as KeyEventWrapper).event
                val device = event.device
                // Stays false for any event that fails the device check below or matches none of
                // the tested key codes.
                var handled = false
                // Only key-down events from a physical D-pad move focus.
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    AppUtils.intEquals(KeyEventUtils.getType(event), 2) && event.source != 257
                ) {
                    // Key codes are tested in a fixed order and the first match wins; each of the
                    // first four returns the focus call's result as handled.
                    val isUp = KeyUtils.isKey(19, event)
                    val focusController = first as FocusController
                    if (isUp) {
                        handled = (focusController as androidx.compose.ui.focus.b).d(5)
                    } else if (KeyUtils.isKey(20, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b).d(6)
                    } else if (KeyUtils.isKey(21, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b).d(3)
                    } else if (KeyUtils.isKey(22, event)) {
                        handled = (focusController as androidx.compose.ui.focus.b).d(4)
                    } else if (KeyUtils.isKey(23, event)) {
                        val keyboard = (second as KeyInputHandler).keyboard
                        if (keyboard != null) {
                            (keyboard as KeyboardControlImpl).show()
                        }
                        // Code 23 counts as handled even when there is no keyboard to show.
                        handled = true
                    }
                }
                handled
            }

            7 -> {
                val canvas = p1 as CanvasScope
                // The color is read from second on each draw, so it can change without rebuilding
                // the outline.
                val color = (second as ColorProvider).currentColor()
                OutlineDrawing.drawOutline(canvas, first as Outline, color)
                Unit
            }

            8 -> {
                val cacheScope = p1 as CacheDrawScope
                val size = cacheScope.params.getSize()
                val layoutDirection = cacheScope.params.getLayoutDirection()
                // The outline is built once from the cache scope's size and layout direction and
                // captured by the draw lambda, so repeated draws reuse it until the cache is
                // rebuilt.
                val outline = (first as Shape).createOutline_Pq9zytI(size, layoutDirection, cacheScope)
                val colorProvider = second as ColorProvider
                val drawOutline = DateSelectedCallback(7, outline, colorProvider)
                cacheScope.drawBehind(DrawLambda(drawOutline, 10))
            }

            9 -> {
                val state = first as MutableState<Any?>
                val observer = second as StateObserver
                // Returns a disposable holding the state and observer; nothing is read from p1.
                DisposeCallback(13, state, observer)
            }

            10 -> {
                val menu = p1 as ContextMenuScope
                val manager = first as TextSelectionManager
                // For example, a caret with nothing selected disables both cut and copy, whatever
                // the other flags are.
                val isPassword = manager.transformation is PasswordTransformation
                val collapsed = TextRangeUtils.isCollapsed(manager.currentValue().selection)
                val editable = manager.editable
                // Cut needs a non-collapsed selection, an editable field and no password
                // transformation.
                val canCut = !collapsed && editable.value as Boolean && !isPassword
                val menuState = second as ContextMenuState
                ContextMenuScope.addItem(menu, MenuItemLabel(1, 6), canCut, TextMenuAction(menuState, manager, 0))
                // Copy drops only the editable requirement from the cut rule.
                val canCopy = !collapsed && !isPassword
                ContextMenuScope.addItem(menu, MenuItemLabel(2, 6), canCopy, TextMenuAction(menuState, manager, 1))
                val canPaste: Boolean
                if (editable.value as Boolean) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val description: ClipDescription? =
                            (clipboard as AndroidClipboard).manager.primaryClipDescription
                        // Paste is enabled only for an editable field whose clipboard reports a
                        // clip description with a text MIME type; no clipboard or no clip leaves
                        // it off.
                        canPaste = description?.hasMimeType("text/*") ?: false
                    } else {
                        canPaste = false
                    }
                } else {
                    canPaste = false
                }
                ContextMenuScope.addItem(menu, MenuItemLabel(3, 6), canPaste, TextMenuAction(menuState, manager, 2))
                // Select-all is disabled only when the selection already covers the whole text.
                val canSelectAll = TextRangeUtils.getLength(manager.currentValue().selection) !=
                    manager.currentValue().styledText.text.length
                // With text of length 5, a selection of length 2 keeps select-all on and one of
                // length 5 turns it off.
                ContextMenuScope.addItem(menu, MenuItemLabel(4, 6), canSelectAll, TextMenuAction(menuState, manager, 3))
                Unit
            }

            11 -> {
                val scope = p1 as PlacementArea
                val placed = first as ArrayList<*>?
                if (placed != null) {
                    val size = placed.size
                    for (index in 0 until size) {
                        val pair = placed[index] as Pair<*, *>
                        // Eager pairs are placed at their stored offsets in list order; a null
                        // list is skipped.
                        PlacementArea.placeAt(scope, pair.first as Placeable, (pair.second as Offset).packedValue)
                    }
                }
                val deferred = second as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (index in 0 until size) {
                        val pair = deferred[index] as Pair<*, *>
                        val item = pair.first as Placeable
                        // A deferred offset is computed by calling its lambda at placement time; a
                        // null lambda places the item at packed value 0L.
                        val function = pair.second as Function0<*>?
                        PlacementArea.placeAt(
                            scope,
                            item,
                            if (function != null) (function.invoke() as Offset).packedValue else 0L
                        )
                    }
                }
                Unit
            }

            12 -> {
                val start = LaunchMode.UNDISPATCHED
                val transition = second as AnimationTransition
                val task = TransitionLaunchTask(transition, null)
                // Starts the transition task in first's scope with the undispatched start mode and
                // returns NoOpDisposable(2) as the handle.
                Helpers.launch(first as CoroutineScope, null, start, task, 1)
                NoOpDisposable(2)
            }

            13 -> {
                val transition = first as AnimationTransition
                val childTransitions = transition.childTransitions
                val child = second as AnimationTransition
                // The child is added at once, and the returned disposable carries both transitions
                // for disposal.
                childTransitions.add(child)
                DisposeCallback(15, transition, child)
            }

            14 -> {
                val transition = first as AnimationTransition
                val child = second as TransitionChild
                // Unlike kinds 13 and 15, nothing is added here; only the disposable is returned.
                DisposeCallback(16, transition, child)
            }

            15 -> {
                val transition = first as AnimationTransition
                val animations = transition.animations
                val animation = second as TransitionAnimation
                animations.add(animation)
                DisposeCallback(17, transition, animation)
            }

            17 -> {
                val hotelsResultDto = p1 as HotelsResultDto
                val fakeViewModel = first as FakeViewModel
                var state: StateStream
                var value: Any?
                do {
                    // Retries with a fresh read until compareAndSet succeeds, so an update written
                    // between this read and the write is not overwritten; the copy stores the
                    // selected hotel.
                    state = fakeViewModel.uiState
                    value = state.value
                } while (!state.compareAndSet(
                        value,
                        HotelsUiState.copy(value as HotelsUiState, false, hotelsResultDto, false, 13)
                    )
                )
                // Navigation happens only after the state holds the hotel.
                NavController.navigateTo(second as NavController, "hotel_details_route", null, 6)
                Unit
            }

            18 -> {
                // Accepts any Number and truncates it to Int before the callback.
                val index = (p1 as Number).toInt()
                (first as IndexCallback).invoke(index)
                val options = TripsRouteBuilder.INSTANCE
                (second as NavController).navigate("Trips_screen", options)
                Unit
            }

            19 -> {
                val dto = p1 as ExperiencesResultDto
                val uiState = (first as GetExperiencesViewModel).uiState
                // A plain read, copy and write, unlike the compare-and-set loops of kinds 17 and
                // 20.
                uiState.value = ExperiencesUiState.copy(uiState.value as ExperiencesUiState, false, dto, null, 5)
                NavController.navigateTo(second as NavController, "Experience_book_now_screen", null, 6)
                Unit
            }

            20 -> {
                val staff = p1 as EventStaff
                val event: EventResponse? = staff.event
                val response: GetEventsResponse?
                if (event != null) {
                    response = event.toGetEventResponse()
                } else {
                    response = null
                }
                val viewModel = first as ManageEventsViewModel
                var state: StateStream
                var value: Any?
                do {
                    // Same compare-and-set retry as kind 17, storing the response.
                    state = viewModel.uiState
                    value = state.value
                } while (!state.compareAndSet(
                        value,
                        HostEventState.copy(
                            value as HostEventState, false, null, null, false, response, null, null, null, null,
                            null, null, null, null, null, null, null, 2097023
                        )
                    )
                )
                var eventId = ""
                val selectedId = response?._id ?: ""
                // loadEventDetails and the launched task receive the same id, derived two ways
                // from the response.
                viewModel.loadEventDetails(selectedId)
                if (response != null) {
                    val id = response._id
                    if (id != null) {
                        eventId = id
                    }
                }
                Helpers.launch(viewModel.viewModelScope, null, null, EventLoadTask(viewModel, eventId, null), 3)
                var current: Any?
                do {
                    // This loop reuses the state read in the first loop instead of reading
                    // viewModel.uiState again, and retries until the staff record is stored.
                    current = state.value
                } while (!state.compareAndSet(
                        current,
                        HostEventState.copy(
                            current as HostEventState, false, null, null, false, null, null, null, staff, null,
                            null, null, null, null, null, null, null, 2095103
                        )
                    )
                )
                // Navigation follows both state writes and the launch, so the ticket screen opens
                // with response and staff set while the launched task may still be running.
                NavController.navigateTo(second as NavController, "Manage_event_ticket_screen", null, 6)
                Unit
            }

            23 -> {
                val result = p1 as LoadResult
                val tracker = first as RequestTracker
                val lock = tracker.lock as LockObject
                val request = second as LoadRequest
                // Holding the tracker's lock makes each put or remove atomic with respect to other
                // code using the same lock; success caches the result under the request, and any
                // other result removes that request's entry, so a failure clears an earlier
                // success.
                synchronized(lock) {
                    if (result.isSuccess()) {
                        (tracker.registry as ResultCache).put(request, result)
                    } else {
                        (tracker.registry as ResultCache).remove(request)
                    }
                }
                Unit
            }

            24 -> {
                val scope = p1 as LazyListScope2
                val tripsState = first as TripsState
                val trips = tripsState.trips
                // A null trips list emits no items; otherwise there is one item per trip, each
                // drawn by the content lambda from the state and the click callback.
                if (trips != null) {
                    val size = trips.size
                    val onClick = second as Function1<*, *>
                    val content = ItemLambda(21, tripsState, onClick)
                    LazyListScope2.items(scope, size, null, ComposableBlock(true, -1405607445, content), 6)
                }
                Unit
            }

            25 -> {
                (p1 as Number).toLong()
                val animator = first as ZeroAnimator
                // The delta is read and reset before the callback, so each accumulated amount is
                // delivered once; for example, 3.5 is passed on, and the next call without new
                // input passes 0.0.
                val delta = animator.pendingDelta
                animator.pendingDelta = 0.0f
                (second as (Any?) -> Any?)(delta)
                Unit
            }

            26 -> {
                p1 as String
                // The saved profile image value, not the argument, goes to the callback.
                val savedImageProfile = (second as EditProfileState).savedImageProfile
                (first as TextInputCallback).invoke(savedImageProfile)
                Unit
            }

            else -> {
                val holder = first as InsetsHolder
                // attachCount counts registrations on this holder; only the first installs the
                // listener, and every call increments it.
                val count = holder.attachCount
                val view = second as View
                // The first registration installs the shared insets listener on the view.
                if (count == 0) {
                    val listener = holder.insetsListener
                    ViewInsetsHelper.setInsetsListener(view, listener)
                    // An already attached view gets an insets request now; a detached view skips
                    // it.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewInsetsCompat.setAnimationCallback(view, listener)
                }
                // For example, a first call at count 0 installs the listener and sets 1, and a
                // second call leaves the view alone and sets 2; either way a disposable holding
                // the holder and view is returned.
                holder.attachCount++
                DisposeCallback(18, holder, view)
            }
        }
    }
}
