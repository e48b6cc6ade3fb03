/*
 * A single one-argument callback whose behaviour is chosen by the integer kind, with five untyped
 * holders carrying the values that behaviour captured. Secondary constructors only reorder their
 * typed arguments, so that each kind finds its values in the holder slots invoke reads; a slot's
 * meaning differs per kind. invoke casts the argument and holders to the types its branch expects,
 * so a mismatched construction surfaces as a ClassCastException only when invoked. Most branches
 * add items to a lazy list or grid scope. Others configure text layout, draw a cursor, merge link
 * styles, handle chat message actions or follow navigation.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.VisualTransformation
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// One shared callback class: `kind` selects the screen action, the holders carry its captured values.
class ScreenActionLambda(
    val holderS: Any?,
    val holderT: Any?,
    val holderU: Any?,
    val holderV: Any?,
    val holderW: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds kind 2: paging items go to holderS, the two click callbacks to holderT and holderU,
     * the user to holderV and the view model to holderW, the slots branch 2 reads.
     */
    constructor(
        pagingItems: LazyPagingItems<Any>?,
        onItemClick: Function1<*, *>?,
        onFavoriteClick: Function1<*, *>?,
        userDetails: UserDetails?,
        viewModel: DayTripViewModel?,
    ) : this(pagingItems, onItemClick, onFavoriteClick, userDetails, viewModel, 2)

    /**
     * Builds kind 7, moving roomState to the end so it lands in holderW, which branch 7 reads as
     * the trip state; the view model, modifier and both callbacks fill holderS through holderV.
     */
    constructor(
        roomState: MutableState<Any?>?,
        guestsViewModel: GuestsViewModel?,
        modifier: Modifier?,
        onConfirm: Function0<*>?,
        onDismiss: Function0<*>?,
    ) : this(guestsViewModel, modifier, onConfirm, onDismiss, roomState, 7)

    /**
     * Builds kind 5; tag and request swap places so the tag lands in holderU and the request in
     * holderV, matching the casts in branch 5.
     */
    constructor(
        router: PaymentRouter?,
        onDismiss: Function0<*>?,
        request: PaymentRequest2?,
        tag: String?,
        direction: LayoutDirection?,
    ) : this(router, onDismiss, tag, request, direction, 5)

    /**
     * Moves the state argument from second position into holderW and shifts the next three values
     * up by one slot, leaving kind to the caller.
     */
    constructor(
        first: Any?,
        state: MutableState<Any?>?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(first, second, third, fourth, state, kind)

    /**
     * Stores firstState in holderW, secondState in holderU and thirdState in holderV; with kind 12
     * these are read as the focused, hovered and pressed flags respectively.
     */
    constructor(
        first: Any?,
        second: Any?,
        firstState: MutableState<Any?>?,
        secondState: MutableState<Any?>?,
        thirdState: MutableState<Any?>?,
        kind: Int,
    ) : this(
        first,
        second,
        // widened so that the primary constructor is chosen
        secondState as Any?,
        thirdState,
        firstState,
        kind,
    )

    /**
     * Kinds 0 and 5 return a DisposeAction and every other branch falls through to Unit. Any kind
     * outside 0 to 13, including negatives, takes the else branch, and a null in a slot cast to a
     * non-null type throws.
     */
    override fun invoke(p1: Any?): Any? {
        val value = p1
        when (kind) {
        0 -> {
            // The state in holderW is wrapped in an EventPayload and registered under the key in
            // holderU with the contract in holderV. The launcher that comes back is stored in the
            // LauncherHolder from holderS, and that same holder is what the returned DisposeAction
            // wraps.
            val unavailableCount: MutableState<Any?>? = holderW as MutableState<Any?>?

            val availableCount: EventPayload =
                EventPayload(unavailableCount, 0)

            val scope: IntentResultContract? = holderV as IntentResultContract?

            val contract: ResultRegistry = holderT as ResultRegistry

            val factory = contract.register(holderU as String?, scope, availableCount)
            val launcherHolder = holderS as LauncherHolder
            launcherHolder.launcher = factory
            return DisposeAction(launcherHolder, 0)
        }
        1 -> {
            val scope = value as LazyListScope

            val formState = holderS as FormState

            // Rows are added only once data is present and loading is false; the cast on the next
            // line throws if data is not a List.
            if (!formState.loading && formState.data != null) {
                val items: List<*> = formState.data as List<*>
                val itemCount = items.size
                val indexer = ListContentTypeLambda(items, 2)

                val callbacks = holderU as ViewModelCallbackFunction?

                val availableCount = holderT as PaymentTripState?

                val unavailableCount1: UserDetails? =
                    holderV as UserDetails?

                val itemContentComposable =
                    DispatchLambda6(items, availableCount, callbacks, unavailableCount1, 0)
                val itemComposable =
                    ComposableLambda(true, -632812321, itemContentComposable)
                scope.items(itemCount, null, indexer, itemComposable)
            }

            // This check ignores loading, so a non-null empty list shows the empty-content item
            // even while loading, whereas a null list shows neither rows nor the empty item.
            val newList = formState.data as List<*>?
            if (newList != null && newList.isEmpty()) {
                val count = holderW as Function0<*>?
                val exceptionHandler = EmptyContentLambda(count, 2)

                LazyScopeCalls.item(scope, ComposableLambda(true, -417505784, exceptionHandler))
            }
        }
        2 -> {
            val lazyListScope = value as LazyListScope
            val state = holderS as LazyPagingItems<Any>
            // The refresh state picks one of three layouts. If loaded with items, the paged items
            // are added, keyed by tripItemKey; Loading adds ten placeholder rows. If loaded with
            // zero items, the view model's empty item is added, and an Error refresh matches none
            // of these and adds nothing.
            if (state.loadState().refresh is LoadState.NotLoading && state.itemCount() > 0) {
                val jsonb = KeyLambdas.tripItemKey
                val nodes = holderT as Function1<*, *>?
                val list = holderV as UserDetails?

                val nodeFactory =
                    TripItemsLambda(nodes, holderU as Function1<*, *>?, list, 0)
                AppUtilsKt.addItems(
                    lazyListScope,
                    state,
                    jsonb,
                    ComposableLambda(true, -1481997497, nodeFactory),
                    4
                )
            }

            if (state.loadState().refresh is LoadState.Loading) {
                LazyScopeCalls.items(
                    lazyListScope,
                    10,
                    null,
                    DayTripPlaceholders.loadingItem,
                    6
                )
            }
            if (state.loadState().refresh is LoadState.NotLoading && state.itemCount() == 0) {
                val component3 = holderW as DayTripViewModel?
                LazyScopeCalls.item(lazyListScope, ComposableLambda(true, -380951519, DispatchLambda7(component3, 4)))
            }
        }
        3 -> {
            val lazyListScope = value as LazyListScope
            val state = holderS as LazyPagingItems<Any>
            // Uses the same three-way split on refresh as kind 2, but items get a null key and the
            // empty check precedes the loading check; since their conditions exclude each other,
            // the order has no effect.
            if (state.loadState().refresh is LoadState.NotLoading && state.itemCount() > 0) {
                val highlights = holderT as PackageDetailsClickHandler?
                val transform = holderU as ((Any?) -> Unit)?
                val features = holderV as UserDetails?

                val composableInvoker = ItemBinder(highlights, transform, features, 5)
                AppUtilsKt.addItems(
                    lazyListScope,
                    state,
                    null,
                    ComposableLambda(true, 1149925149, composableInvoker),
                    6
                )
            }
            if (state.loadState().refresh is LoadState.NotLoading && state.itemCount() == 0) {
                val model1 = holderW as SearchPackagesViewModel?
                val component3 = ComposableLambda(true, 1888923665, DispatchLambda7(model1, 5))
                LazyScopeCalls.item(lazyListScope, component3)
            }
            if (state.loadState().refresh is LoadState.Loading) {
                LazyScopeCalls.items(
                    lazyListScope,
                    10,
                    null,
                    PackagePlaceholders.loadingItem,
                    6
                )
            }
        }
        4 -> {
            // Copies the captured input state, toggle listener, visual transformation and density
            // holder into the config, then reads density and layout direction from the node
            // wrapped by holderT.
            val drawScope = value as TextLayoutConfig

            val nodes: NodeHolder = holderT as NodeHolder
            val resolver = nodes.node

            val sheetState: InputState? = holderS as InputState?
            drawScope.inputState = sheetState

            val drawable: ToggleListener? = holderU as ToggleListener?
            drawScope.toggleListener = drawable

            val alpha: VisualTransformation? = holderV as VisualTransformation?
            drawScope.textStyle = alpha

            val scene: DensityHolder? = holderW as DensityHolder?
            drawScope.densityHolder = scene

            drawScope.density = resolver?.density
            drawScope.layoutDirection = resolver?.layoutDirection

            // With no node, density, layout direction and the font resolver all stay null; the
            // resolver is only read from composition locals through an attached node.
            var typeface: Fonts? = null
            if (resolver != null) {
                typeface = NodeLocals.currentValueOf(resolver, CompositionLocals.fontResolver) as Fonts?
            }
            drawScope.fontResolver = typeface
        }
        5 -> {
            // Attaches the router view to its own window manager with its own layout parameters,
            // then pushes the dismiss callback, request, tag and layout direction into it; the
            // returned DisposeAction wraps the router.
            val events = holderS as PaymentRouter

            val desc: WindowManager.LayoutParams = events.layoutParams
            events.windowManager.addView(events, desc)

            val properties: String? = holderU as String?
            val condition: LayoutDirection? =
                holderW as LayoutDirection?
            val events2 = holderT as Function0<*>?

            val data: PaymentRequest2? =
                holderV as PaymentRequest2?

            events.update(events2, data, properties, condition)
            return DisposeAction(events, 3)
        }
        6 -> {
            // The argument is the chosen index as a Number and is truncated to Int before use.
            val dispatcher = (value as Number).toInt()
            val notifier = holderW as MutableState<Any?>
            val properties = DimensionTokens.baseSize

            // The Boolean in holderW is flipped synchronously, before the scroll coroutine is even
            // launched; a non-Boolean or null value throws here.
            notifier.value = !(notifier.value as Boolean)

            val calcUseCase = holderT as LazyListState?
            val api = holderV as ScrollTarget?
            val properties2 = holderU as IntRange?
            val highlights =
                MonthRangeScrollCollector(calcUseCase, dispatcher, properties2, api, null)

            // Launches MonthRangeScrollCollector with the list state, index, month range and
            // scroll target in the scope held by holderS.
            CoroutineLauncher.launch(holderS as ScopeHolder?, null, null, highlights, 3)
        }
        7 -> {
            val lazyListScope = value as LazyListScope
            val mutableTripState = holderW as MutableState<Any?>?

            val viewModel: GuestsViewModel? =
                holderS as GuestsViewModel?
            val nodes: TripScreenContent =
                TripScreenContent(14, mutableTripState, viewModel)
            // Adds exactly two fixed items, the guests content and then the confirm-and-dismiss
            // content, so their list order follows the order of these calls.
            LazyScopeCalls.item(lazyListScope, ComposableLambda(true, -1609864408, nodes))

            val nodes2: Modifier? = holderT as Modifier?
            val block = holderU as Function0<*>?
            val nodeFactory =
                ComposeContentLambda3(nodes2, block, holderV as Function0<*>?)
            LazyScopeCalls.item(lazyListScope, ComposableLambda(true, -1174107553, nodeFactory))
        }
        8 -> {
            val dccAmountState = value as MessageAction
            val newValue = holderW as MutableState<Any?>
            val label = dccAmountState.label
            // The chosen label is written to holderW before any action runs, including labels that
            // match none of the exact, case-sensitive strings checked below.
            newValue.value = label

            val model = holderS as MessagingViewModel
            val chatState = holderU as MutableState<Any?>

            if (label == "Reply") {
                val messageState = chatState.value as ChatMessageState
                // Only the first selected message counts; with none selected, null is passed as
                // the REPLY target, and the Edit branch behaves the same way.
                val firstOrNull = messageState.messagesState.firstOrNull { it.selected }
                model.setEditMode(firstOrNull, MessageMode.REPLY)
            }
            if (label == "Edit") {
                val messageState = chatState.value as ChatMessageState

                val firstOrNull2 = messageState.messagesState.firstOrNull { it.selected }
                // The edit label sets EDIT mode for the selected message.
                model.setEditMode(firstOrNull2, MessageMode.EDIT)
            }

            if (label == "Delete") {
                val messageState = chatState.value as ChatMessageState

                val messageToDelete = messageState.messagesState.firstOrNull { it.selected }
                val jsonObject1 = JSONObject()
                // org.json removes a key when put is given null, so with no selected message or no
                // id the event carries an empty object, {}, rather than one with "_id".
                val jsonObject: JSONObject = jsonObject1.put("_id", messageToDelete?.message?._id)
                val arrayOf: Array<Any?> = arrayOf(jsonObject)
                model.messagingConfig.emit("on_delete_message", arrayOf)

                // Selection is cleared before the local removal, and the message to remove was
                // taken from the chatState snapshot read earlier, not from model.state.
                model.deselectAllMessages()

                // The delete event above is emitted either way; the message is removed from
                // model.state only when one was selected.
                if (messageToDelete != null) {
                    val stateFlow = model.state
                    val unavailableCount3 = stateFlow.value as ChatMessageState
                    // The list is copied again from each snapshot read in the compare-and-set
                    // loop, so changes made to messagesState before the write are kept.
                    var mutableListW0 = unavailableCount3.messagesState.toMutableList()
                    mutableListW0.remove(messageToDelete)
                    var observableValue1: Any?
                    do {
                        observableValue1 = stateFlow.value
                        mutableListW0 = (observableValue1 as ChatMessageState).messagesState.toMutableList()
                        mutableListW0.remove(messageToDelete)
                    } while (!stateFlow.compareAndSet(
                            observableValue1 as ChatMessageState,
                            observableValue1.copy(
                                messagesState = mutableListW0
                            )
                        )
                    )
                }
            }

            if (label == "Copy") {
                val messageState = chatState.value as ChatMessageState

                val messageToCopy = messageState.messagesState.firstOrNull { it.selected }

                // With no selected message or no text, an empty string is put on the clipboard.
                val nodeFactory: String =
                    messageToCopy?.message?.text ?: ""
                val componentBringer = ScreenConfig(6, nodeFactory, null)
                (holderT as ClipboardController).setText(componentBringer)

                // The selected text is looked up again from chatState and written to the state in
                // holderV, and only then is the selection cleared.
                val newChatText =
                    chatState.value as ChatMessageState
                val chatMessage =
                    newChatText.messagesState.firstOrNull { it.selected }?.message?.text ?: ""
                (holderV as MutableState<Any?>).value = chatMessage
                model.deselectAllMessages()
            }
        }
        9 -> {
            val navBackStackEntry = value as NavBackStackEntry

            (holderS as Ref.BooleanRef).element = true

            val previousBackStack: ArrayList<NavBackStackEntry> = holderT as ArrayList<NavBackStackEntry>
            val index = previousBackStack.indexOf(navBackStackEntry)

            // The IntRef in holderU holds where the previous slice ended. With start 0 and the
            // entry at index 2, entries 0 to 2 are passed and start becomes 3; a later entry at
            // index 4 then yields entries 3 and 4.
            val fromIndex: List<NavBackStackEntry> = if (index != -1) {
                val startFrom = holderU as Ref.IntRef
                val toIndex = index + 1
                // subList returns a view backed by the ArrayList, not a copy, and an entry found
                // before the current start makes fromIndex exceed toIndex, which throws
                // IllegalArgumentException.
                val fromIndex1 = previousBackStack.subList(startFrom.element, toIndex)
                startFrom.element = toIndex
                fromIndex1
            } else {
                // An entry not in the list passes an empty slice and leaves the start index
                // unchanged.
                emptyList()
            }

            val namespace = navBackStackEntry.destination
            (holderV as DestinationNavigator).navigate(
                namespace,
                holderW as Bundle?,
                navBackStackEntry,
                fromIndex
            )
        }
        10 -> {
            val navBackStackEntry = value as LazyListScope

            // A null list in holderS is replaced by a new empty list, giving zero rows, while the
            // content lambda still receives the raw holderS value, which may be null.
            val itemIds: ArrayList<Any?> =
                holderS as ArrayList<Any?>? ?: ArrayList<Any?>()
            val itemCount = itemIds.size
            val callback = LazyItemsLambda(itemIds, 14)
            val callback2 = LazyItemsLambda(itemIds, 15)

            val resource: NotificationClickHandler? =
                holderV as NotificationClickHandler?
            val unavailableCount: NotificationRouter? = holderW as NotificationRouter?

            val messagingViewModel: GetUnreadNotificationsViewModel? =
                holderT as GetUnreadNotificationsViewModel?

            val notifications: String? = holderU as String?

            val itemList: ArrayList<Any?>? = holderS as ArrayList<Any?>?

            val callbackFunction =
                ComposableItemContent(
                    itemIds,
                    itemList,
                    messagingViewModel,
                    notifications,
                    resource,
                    unavailableCount,
                    3
                )
            navBackStackEntry.items(
                itemCount,
                callback,
                callback2,
                ComposableLambda(true, -632812321, callbackFunction)
            )
        }
        11 -> {
            val cameraCallback = value as CanvasScope
            // The field's content is drawn first, so the cursor line is painted on top of it.
            cameraCallback.drawContent()

            val rect = holderS as CursorAnimation
            val f = rect.animatable.currentValue()

            // An alpha of exactly 0 skips the layout lookup and all cursor drawing.
            if (f != 0.0f) {
                val scrollSpec = holderU as InputState
                val selection = scrollSpec.selection

                val sc = holderT as OffsetMapping
                // The selection is a packed Long; shifting right by 32 keeps its upper half, which
                // is mapped from original to transformed offsets before asking the layout for the
                // cursor rectangle.
                val transformedOffset = sc.originalToTransformed((selection shr 32).toInt())

                val pointerInteractionNode = holderV as PointerContext
                val it1 = pointerInteractionNode.layoutResult()
                // Without a layout result the rectangle is all zeros, so the line has zero height
                // and its x is pushed up to half the cursor width.
                val rectF2: Rect = if (it1 != null) {
                    it1.layout.cursorRect(transformedOffset)
                } else {
                    Rect(0.0f, 0.0f, 0.0f, 0.0f)
                }
                val f2: Float = cameraCallback.toPx(CursorDefaults.width)
                // For a cursor 2 px wide, half is 1. In a 100 px field a left edge of 99.5 gives
                // 100.5, capped to 99, while -3 gives -2, raised to 1. In a field narrower than
                // the cursor the lower bound wins because it is applied last.
                val r3 = f2 / 2
                // keep the cursor line fully inside the field
                val l = (rectF2.left + r3)
                    .coerceAtMost(Size.width(cameraCallback.drawScope.size()) - r3)
                    .coerceAtLeast(r3)
                // Both endpoints share x, so a vertical line runs from the rectangle's top to its
                // bottom, stroked at the cursor width with the animated alpha.
                val r2: Long = GeometryUtils.offset(l, rectF2.top)
                val r5: Long = GeometryUtils.offset(l, rectF2.bottom)
                DrawScope2.drawLine(
                    cameraCallback,
                    holderW as CursorBrush?,
                    r2,
                    r5,
                    f2,
                    f,
                    432
                )
            }
        }
        12 -> {
            val obj = value as TextStyleScope
            val nodes = holderT as AnnotationRange
            val linkSource = nodes.item as LinkSource

            // Styles stack base, focused, hovered, pressed: SpanStyle.merge lets the argument's
            // specified attributes override and keeps the receiver when given null, so pressed
            // beats hovered, which beats focused.
            val a2: SpanStyle? = linkSource.styles()?.style

            var alpha: SpanStyle? = null
            val booleanValue: Boolean = (holderW as MutableState<Any?>).value as Boolean
            if (booleanValue) {
                val lk2: LinkStyles? = linkSource.styles()
                if (lk2 != null) {
                    alpha = lk2.focusedStyle
                }
            }
            // Without a base style the focused style is used unmerged; for example, base null,
            // focused false and hovered true leave alpha null and alpha2 the hovered style alone.
            if (a2 != null) {
                alpha = a2.merge(alpha)
            }

            var alpha2: SpanStyle? = null
            val booleanValue2: Boolean = (holderU as MutableState<Any?>).value as Boolean
            if (booleanValue2) {
                val lk3: LinkStyles? = linkSource.styles()
                if (lk3 != null) {
                    alpha2 = lk3.hoveredStyle
                }
            }
            if (alpha != null) {
                alpha2 = alpha.merge(alpha2)
            }

            var d: SpanStyle? = null
            val booleanValue3: Boolean = (holderV as MutableState<Any?>).value as Boolean
            if (booleanValue3) {
                val lk4: LinkStyles? = linkSource.styles()
                if (lk4 != null) {
                    d = lk4.pressedStyle
                }
            }
            if (alpha2 != null) {
                d = alpha2.merge(d)
            }

            // The final style is applied over the annotation's start to end range only if some
            // layer produced one; with no base style and no active flag, nothing is added.
            if (d != null) {
                obj.builder.addStyle(d, nodes.start, nodes.end)
            }
        }
        13 -> {
            val lazyGridScope = value as LazyGridScope

            val userInput = holderS as ArrayList<Any?>?

            if (userInput != null) {
                val itemCount = userInput.size

                val unavailableCount: WishListViewModel? =
                    holderV as WishListViewModel?

                val viewModel: ListingNavigationLambda? =
                    holderT as ListingNavigationLambda?

                val initialAnswers: ArrayList<Any?>? =
                    holderS as ArrayList<Any?>?

                val selectedPage: MutableState<Any?>? =
                    holderW as MutableState<Any?>?

                val availableCount: LocalDatastoreViewModel? =
                    holderU as LocalDatastoreViewModel?

                val contentComposable =
                    PagerContentLambda(
                        initialAnswers,
                        selectedPage, viewModel, availableCount, unavailableCount, 5
                    )
                LazyGridScope.itemsDefault(
                    lazyGridScope,
                    itemCount,
                    null,
                    ComposableLambda(true, 295113120, contentComposable),
                    14
                )
            }
        }
        else -> {
            // holderS must be a non-null List because its size sets the row count, while the
            // content lambda receives the separate list from holderT.
            val lazyListScope = value as LazyListScope
            val intValue = (holderS as List<*>).size
            val result: PaymentMethodsViewModel? =
                holderU as PaymentMethodsViewModel?

            val nodeFactory = holderV as Function0<*>?
            val unavailableCount: Context? = holderW as Context?
            val resultList: List<*>? = holderT as List<*>?
            val reactComposable =
                PaymentMethodsContent(resultList, result, nodeFactory, unavailableCount, 0)
            LazyScopeCalls.items(
                lazyListScope,
                intValue,
                null,
                ComposableLambda(true, -684716707, reactComposable),
                6
            )
        }
        }
        return Unit
    }
}
