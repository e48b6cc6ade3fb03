/*
 * Runs one of many small UI actions chosen by kind, with value as the per-call argument and first
 * and second as values captured when the instance is made; each branch casts those three to the
 * types it needs. Some branches build list rows, place or draw layout content, or attach
 * accessibility actions. Others forward results to view models, launchers or callbacks. The effect
 * branches return a disposer object that holds the same pair they just registered. A few branches
 * return a computed value, and the rest fall through to Unit at the end.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessageFile
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.google.android.libraries.places.api.net.FetchPlaceResponse

import kotlin.math.roundToInt

import org.json.JSONObject
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.paging.LoadType
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.paging.LoadState

// Callback shared by several screens; kind picks the action, first and second are its captured values
class UiActionLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch trusts that its creator paired the kind with first and second values of the
     * types it casts to; a mismatch fails with ClassCastException at that cast rather than being
     * ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // kind is fixed at construction, so every call on one instance runs the same branch; only
        // value changes between calls.
        when (kind) {
            0 -> {
                // Row of the host's hotels
                val scope = value as LazyListScope2
                // A null host or a null hotel list adds no items at all, so the row stays empty
                // instead of failing.
                val hostInfo = first as AllUserInfoResponse?
                val hotels = hostInfo?.hotels
                if (hotels != null) {
                    val hotelCount = hotels.size
                    // The NavController in second is handed to every hotel item together with the
                    // host info.
                    val itemContent = ItemContentLambda(11, hostInfo, second as NavController)
                    LazyListScope2.itemsDefault(scope, hotelCount, null, ComposableLambda2(true, -961702575, itemContent), 6)
                }
            }

            1 -> {
                val scope = value as LazyListScope2
                // first must be a non-null list; its size is the item count, and the same list
                // backs both the content type lookup and each item's content.
                val itemList = first as List<*>
                val itemCount = itemList.size
                val contentType = ListItemTypeLambda(itemList, 25)
                val itemContent = ItemContentLambda(12, itemList, second as SelectionHolder)

                scope.items(itemCount, null, contentType, ComposableLambda2(true, -632812321, itemContent))
            }

            // The effect scope in value is not used; the node is added and the tracker marked
            // active before the disposer is built from the same tracker and node, so disposal
            // refers to exactly this pair.
            2 -> {
                val disposableEffectScope = value as CoroutineScope?
                val state = first as ObservedNodeTracker
                val nodes = state.nodes
                val node = second as ObservedNode
                nodes.add(node)
                val isStateInitialized = true
                state.isActive.value = isStateInitialized
                return EffectDisposer(5, state, node)
            }

            // The cause is ignored, so the awaiter is removed the same way whether it finished
            // normally or with an error.
            3 -> {
                // Removes the awaiter once it completes
                val cause = value as Throwable?
                val proxy = first as AwaiterRegistry
                // The removal runs inside synchronized on the registry's lock, which serializes it
                // with any other block synchronized on that same lock.
                val lock = proxy.lock
                // ArrayList.remove drops only the first entry equal to the awaiter, so an awaiter
                // added twice leaves one copy behind.
                val awaiter = second as PendingAwaiter?
                synchronized(lock) {
                    (proxy.awaiters as ArrayList<Any?>).remove(awaiter)
                }
            }

            // With no transform the result is null and the items are not read; with one, an index
            // whose entry is null yields NullItemPlaceholder.NONE instead of calling the transform
            // with null. Index 3 holding an entry returns transform(entry).
            4 -> {
                val index = (value as Number).toInt()
                val itemTransform = first as ((Any?) -> Any?)?
                if (itemTransform != null) {
                    val item = ((second as ItemProviderState).itemsState.value as IndexedItems).get(index)
                    return if (item == null) NullItemPlaceholder.NONE else itemTransform.invoke(item)
                }
                return null
            }

            // The value in second is removed from the tracked items as soon as the effect runs,
            // and the returned disposer carries the same tracker and value.
            5 -> {
                val disposableEffectScope = value as CoroutineScope?
                val indexer = first as TrackedItems
                val collection = indexer.items as MutableCollection<Any?>
                val index = second
                collection.remove(index)
                return EffectDisposer(6, indexer, index)
            }

            // Unlike branches 2 and 5, the scope cast here is non-null. One listener over the
            // Boolean state is added, and the disposer keeps both the registry and that listener.
            6 -> {
                val disposableEffectScope = value as CoroutineScope
                val effect = StateUpdateListener(second as MutableState<Boolean>, 0)
                val registry = first as ListenerRegistry
                registry.addListener(effect)
                return EffectDisposer(7, registry, effect)
            }

            7 -> {
                // Places each item at the offset given by its paired provider, or at zero
                val scope = value as PlacementContext
                // The handler and the placeables go to pairWithOffsets together; a null result
                // places nothing.
                val holder = second as ClickHandlerHolder
                val handler = holder.callback as () -> Any?
                val placeableItems = first as List<*>
                val scrimItems = AcceptOfferScreen.pairWithOffsets(placeableItems, handler)
                if (scrimItems != null) {
                    val itemCount = scrimItems.size
                    // Each pair holds a placeable and an optional offset provider. Without a
                    // provider, 0L, the packed form of a zero offset, is used.
                    for (i in 0 until itemCount) {
                        val scrim = scrimItems[i] as Pair<*, *>
                        val item = scrim.first as Placeable
                        val color = scrim.second as (() -> Any?)?
                        PlacementContext.placeWithOffset(scope, item, if (color != null) (color.invoke() as IntOffset).packedValue else 0L)
                    }
                }
            }

            8 -> {
                val scope = value as LazyListScope2
                val amenities = first as List<*>
                // amenityId holds the list size and is used as the item count; the String in
                // second, which may be null, goes to every amenity item.
                val amenityId = amenities.size
                val itemContent = ItemContentLambda(13, amenities, second as String?)

                LazyListScope2.itemsDefault(scope, amenityId, null, ComposableLambda2(true, -585904556, itemContent), 6)
            }

            9 -> {
                // Place suggestions list
                val scope = value as LazyListScope2
                val model = first as LocationViewModel
                // The predictions are read once, so the count and the item content use the same
                // list for this pass; the optional callback in second reaches each suggestion.
                val locationPredictions = model.predictions
                val predictionCount = locationPredictions.size
                val contentType = ItemKeyFactory(locationPredictions, 4)
                val itemContent = SuggestionItemContent(locationPredictions, model, second as (() -> Unit)?)

                scope.items(predictionCount, null, contentType, ComposableLambda2(true, -632812321, itemContent))
            }

            10 -> {
                // Stores the fetched place location and publishes it with the prediction
                val placeResponse = value as FetchPlaceResponse?
                if (placeResponse != null) {
                    // The !! throws NullPointerException for a place without coordinates, after
                    // the response null check but before any state is written.
                    val location = placeResponse.place.latLng!!
                    val model = first as LocationViewModel
                    // latLngState is written before the pair below is built.
                    model.latLngState.value = location
                    // Retry loop: each pass rereads placeState, builds a fresh pair of the
                    // prediction label and model.getLocation(), and repeats until compareAndSet
                    // succeeds with no other write in between.
                    do {
                        val uiState = model.placeState
                        val oldValue = uiState.value
                        val newValue = Pair((second as LocationPrediction).label, model.getLocation())
                    } while (!uiState.compareAndSet(oldValue, newValue))
                }
            }

            11 -> {
                val scope = value as PlacementContext
                val loadingRotationAngle = second as PagingViewModel
                // The offset animation's current value is negated and multiplied by scale(), then
                // rounded with roundToInt, which rounds ties up: a value of 1.25 with scale 2
                // gives -2.5, which becomes -2, passed as the first position argument with 0 as
                // the second.
                val loaderRotation = -(loadingRotationAngle.offsetAnimation.currentValue() as Number).toFloat()
                val loaderRotationValue = (loadingRotationAngle.scale() * loaderRotation).roundToInt()
                PlacementContext.placeWithLayer(scope, first as Placeable, loaderRotationValue, 0, null, 12)
            }

            12 -> {
                // Opens the picker matching the chosen upload file type
                val uploadFileType = value as UploadFileType
                val type = uploadFileType.kind.ordinal
                val launcher = first as ActivityResultLauncher<*>
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            (second as ActivityResultLauncher<*>).launchWithMimeType("application/*")
                        }
                    } else {
                        val filter = DocumentFilter.INSTANCE
                        // A new request is made for each launch, and its media type is set before
                        // launch is called.
                        val request = PickerRequest()
                        request.mediaType = filter
                        launcher.launch(request)
                    }
                } else {
                    val filter = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE
                    val request = PickerRequest()
                    request.mediaType = filter
                    launcher.launch(request)
                }
            }

            // Nothing happens for a null file or a null filePath; otherwise the toast is shown
            // first, then the download starts through second.
            13 -> {
                val messageFile = value as MessageFile?
                if (messageFile != null) {
                    val url = messageFile.filePath
                    if (url != null) {
                        val context = first as Context
                        AppUtils.showToast(context, "Downloading file...")
                        val fileOperations = second as TaggedDelegate
                        fileOperations.downloadFile(url)
                    }
                }
            }

            14 -> {
                // The callback gets the edited text, possibly null, before the Boolean state in
                // second is set to false.
                val edittedMessage = value as String?
                val lambda1 = first as StringCallback
                lambda1.invoke(edittedMessage)
                (second as MutableState<Boolean>).value = false
            }

            15 -> {
                // A null message or a null text becomes "". The selection is set even when null,
                // loading is switched on, and the Boolean state in second is cleared last.
                val selectedUserInfo = value as MessagesDto?
                val message = selectedUserInfo?.text ?: ""
                val viewModel = first as ChatsViewModel
                viewModel.updateMessage(message)
                viewModel.mutableSelectedChat.update(selectedUserInfo)
                val loading = true
                val loadingState = viewModel.loading
                loadingState.updateState(null, loading)
                (second as MutableState<Boolean>).value = false
            }

            16 -> {
                // Scales the layer and moves its origin according to the current offset
                val scope = value as GraphicsLayerScope
                val lazyState = (first as SheetState).state
                val offsetFraction = lazyState.offset.floatValue()
                val heightPx = Size.height(scope.size)
                // If the offset or height is NaN, or the height is zero, nothing is set on the
                // scope, which keeps the division below from running on a zero or NaN height.
                if (!offsetFraction.isNaN() && !heightPx.isNaN() && heightPx != 0.0f) {
                    val defaultScrollOffset = ((second as Animatable<Float, AnimationVector1D>).value as Number).toFloat()
                    scope.scaleX = TextFieldRenderer.scaleXFor(scope, defaultScrollOffset)
                    scope.scaleY = TextFieldRenderer.scaleYFor(scope, defaultScrollOffset)
                    // Vertical origin as a fraction of height: an offset of -200 with a height of
                    // 800 gives (−200 + 800) / 800 = 0.75, three quarters down, centered
                    // horizontally at 0.5.
                    val scrollFraction = (offsetFraction + heightPx) / heightPx
                    scope.setTransformOrigin(TransactionComposables.originOf(0.5f, scrollFraction))
                }
            }

            17 -> {
                // Sheet actions: dismiss while visible, plus expand or collapse depending on its position
                val source = value as DrawScope2
                val heightFraction = first as () -> Unit
                val animationState = heightFraction.sheetState.currentValueState.value
                // A Hidden sheet gets none of these actions.
                if (animationState != SheetPosition.Hidden) {
                    val scope = second as ScopeHolder
                    val snapshot = SheetStateLambda(heightFraction, scope, 3)

                    val key = LazyListDsl.properties
                    source.set(SemanticsActions.Dismiss, AccessibilityAction<() -> Boolean>(null, snapshot))
                    val state = heightFraction.sheetState
                    val animationState2 = state.currentValueState.value
                    val halfExpandedState = SheetPosition.HalfExpanded
                    // Expand is offered only when HalfExpanded is current. Otherwise Collapse is
                    // offered only when the anchors contain HalfExpanded, so a sheet without that
                    // anchor gets neither.
                    if (animationState2 == halfExpandedState) {
                        val snapshot2 = SheetStateLambda(heightFraction, scope, 4)
                        source.set(SemanticsActions.Expand, AccessibilityAction<() -> Boolean>(null, snapshot2))
                    } else {
                        val hasAnchors = (state.anchors().positions as Map<*, *>).containsKey(halfExpandedState)
                        if (hasAnchors) {
                            val snapshot2 = SheetStateLambda(heightFraction, scope, 5)
                            source.set(SemanticsActions.Collapse, AccessibilityAction<() -> Boolean>(null, snapshot2))
                        }
                    }
                }
            }

            18 -> {
                val source = value as DrawScope2
                // Sets the description from first, then an OnClick action wrapping the
                // SheetStateLambda from second.
                LazyListDsl.setDescription(source, first as String)
                val asPlainFunction = ClickActionLambda(second as SheetStateLambda, 6)
                source.set(SemanticsActions.OnClick, AccessibilityAction<() -> Boolean>(null, asPlainFunction))
            }

            19 -> {
                val source = value as DrawScope2
                val keys = LazyListDsl.properties
                val isEnabled = SemanticsKeys.indexProperty
                val property = LazyListDsl.properties[9]
                // 1.0f is written through indexProperty before the description from first and an
                // OnClick action wrapping the callback in second.
                isEnabled.setValue(source, 1.0f)
                val disabledMsg = first as String
                LazyListDsl.setDescription(source, disabledMsg)
                val scrollCallback = second as (() -> Unit)
                val asPlainFunction = ActionInvokerLambda(scrollCallback, 17)
                source.set(SemanticsActions.OnClick, AccessibilityAction<() -> Boolean>(null, asPlainFunction))
            }

            20 -> {
                // Finishes the payment on success, reports the error otherwise
                val event = value as TransactionEvent
                val transactionCallback = first as TransactionCallback
                val paystackPaymentViewModel = second as PaystackPaymentViewModel
                val b = event.status
                val tc = TransactionStatus.Success
                // Both outcomes call cancel(null) first. Success then starts status polling, and
                // any other status passes the event message to postError.
                if (b == tc) {
                    transactionCallback.cancel(null)
                    paystackPaymentViewModel.pollStatus()
                } else {
                    val message = event.message
                    transactionCallback.cancel(null)
                    PaystackPaymentViewModel.postError(paystackPaymentViewModel, message)
                }
            }

            21 -> {
                // Marks the given load type as not loading before combining the load states
                val combinedLoadStates = value as CombinedLoadInfo?
                val source = combinedLoadStates?.source ?: LoadStateSet.DEFAULT
                val mediator = combinedLoadStates?.mediator
                val loadType = first as LoadType
                val notLoading = LoadState.NotLoading.notLoading
                // Paging's LoadType ordinals are REFRESH 0, PREPEND 1 and APPEND 2, so notLoading
                // goes into the matching slot and the other two are passed as null; there are only
                // three constants, so the throw is not reached.
                val loadStates = when (loadType.ordinal) {
                    0 -> {
                        LoadStateSet.copyDefault(source, notLoading, null, null, 6)
                    }

                    1 -> {
                        LoadStateSet.copyDefault(source, null, notLoading, null, 5)
                    }

                    2 -> {
                        LoadStateSet.copyDefault(source, null, null, notLoading, 3)
                    }

                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
                // The possibly null original states are passed along with the rebuilt set and the
                // mediator, and the combined result is returned.
                return LoadStatesHolder.combineLoadStates(second as LoadStatesHolder, combinedLoadStates, loadStates, mediator)
            }

            22 -> {
                val disposableEffectScope = value as CoroutineScope
                val navigation = first as NavigationHolder
                // The launcher, possibly null, stays on the holder while the effect is active; the
                // disposer is built on the same holder.
                navigation.launcher = second as ActivityResultLauncher<*>?
                return DisposeAction(navigation, 11)
            }

            23 -> {
                val selectedTag = value as Boolean
                val viewModel = first as NavigationHolder
                // The status is refreshed from readStatus, not from the Boolean in value; that
                // Boolean only goes to the callback in second.
                val newTagSelected = viewModel.readStatus()
                viewModel.statusState.value = newTagSelected
                (second as (Boolean) -> Unit).invoke(selectedTag)
            }

            24 -> {
                // Clears the animations; pops up to the graph's start unless the current
                // destination's parent is part of this graph's hierarchy
                val previousPopUpTo = value as NavOptionsSpec
                val navOptionsBuilder = previousPopUpTo.anim
                // Both enter and exit animations are zeroed for this navigation.
                navOptionsBuilder.enterAnim = 0
                navOptionsBuilder.exitAnim = 0
                val destination = first as RouteNode?
                if (destination is RouteGroup) {
                    // The walk follows parentOf from destination. If a node equals the current
                    // destination's parent, it stops with nothing set. If the sequence ends,
                    // pop-up goes to the graph's start destination, non-inclusive, with state
                    // saved.
                    val iterator = SequenceHelper.generate(CommonLambdas.parentOf, destination).iterator()
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val controller = second as RouteController
                        if (!hasNext) {
                            previousPopUpTo.popUpToId = ComposeAmenitiesRenderer.findStartDestination(controller.graph()).id
                            previousPopUpTo.inclusive = false
                            previousPopUpTo.inclusive = false
                            previousPopUpTo.saveState = true
                            break
                        }
                        val node = iterator.next() as RouteNode?
                        val current = controller.currentDestination()
                        if (node == current?.parent) {
                            break
                        }
                    }
                }
            }

            25 -> {
                value as Boolean
                val it = second as ListingItem?
                val onPress = first as (Boolean, ListingItem?) -> Unit
                // The Boolean from value and the item from second are forwarded to the callback in
                // first.
                onPress(value, it)
            }

            26 -> {
                // Tells the server the notification was read, then forwards the click
                val notification = value as UnreadNotifications?
                if (notification != null) {
                    // The socket emit runs only for a non-null notification, but the click handler
                    // below is called either way, with null passed through.
                    val viewModel = first as NotificationsViewModel
                    // The JSON object holding the notification's _id is wrapped in a one-element
                    // array and spread, so it is the single argument sent with "on_read".
                    val storageInfo = arrayOfNulls<Any?>(1)
                    val objectError = JSONObject()
                    storageInfo[0] = objectError
                    objectError.put("_id", notification._id)
                    viewModel.notificationSocket.emit("on_read", *storageInfo)
                }
                (second as NotificationClickHandler).invoke(notification)
            }

            27 -> {
                val oleChange = value as Boolean
                val settings = first as (NotificationSetting?, Boolean) -> Unit
                // The callback is called with the setting from second first and the Boolean
                // second.
                val listings = second as NotificationSetting?
                settings(listings, oleChange)
            }

            28 -> {
                // Selects the tab and remembers its position in the preferences
                val checked = (value as Number).toInt()
                val selectionState = first as MutableState<Int>
                // The state is updated before the preference is written. Reading the Lazy's value
                // creates the preferences on first use, and apply saves asynchronously, so tab 2
                // stores 2 under the key.
                selectionState.value = checked
                val accountManager = second as Lazy<*>
                (accountManager.value as SharedPreferences).edit().putInt("scrollable_offer_tab_row_position", checked).apply()
            }

            else -> {
                // Draws the content clipped to an inset horizontal band, mirrored for right-to-left
                val scope = value as DrawScopeWrapper
                val defaultLayoutDirection = first as SizeProvider
                // A width of zero or less skips clipping, and the content is drawn as is.
                val defaultLengthAfterCollapse = (defaultLayoutDirection.get() as Size).packedValue
                val adjustedLengthAfterCollapse = Size.width(defaultLengthAfterCollapse)
                if (adjustedLengthAfterCollapse > 0.0f) {
                    val arrowSizeDirect = DimensionConstants.horizontalInset
                    val scale = scope as CanvasScope
                    val arrowSizePx = scale.toPx(arrowSizeDirect)
                    val arrowWidthDirect = second as PaddingSpec
                    val layoutDirection = arrowWidthDirect.startPadding(scale.layoutDirection)
                    // arrowWidthPx is the start padding in pixels minus the inset, and it may go
                    // negative, which is why the start edge is clamped at zero below.
                    val arrowWidthPx = scale.toPx(layoutDirection) - arrowSizePx
                    // With an 8px inset, 24px padding and a width of 100, arrowWidthPx is 16 and
                    // the right edge is 16 + 100 + 16 = 132, so the band in left-to-right spans 16
                    // to 132.
                    val minusArrowSize = arrowSizePx * 2.0f + (adjustedLengthAfterCollapse + arrowWidthPx)
                    val ld1 = scale.layoutDirection
                    val drawScope3 = scale.canvasDrawScope
                    val x1 = when (ld1) {
                        // In right-to-left on a 400px canvas the same band is mirrored to 268
                        // through 384.
                        LayoutDirection.Rtl -> Size.width(drawScope3.size()) - minusArrowSize
                        else -> arrowWidthPx.coerceAtLeast(0.0f)
                    }
                    val arrowPlusScaledPx = when (scale.layoutDirection) {
                        LayoutDirection.Rtl -> Size.width(drawScope3.size()) - arrowWidthPx.coerceAtLeast(0.0f)
                        else -> minusArrowSize
                    }
                    val arrowTipAbove = Size.height(defaultLengthAfterCollapse)
                    // The band extends half the height from first above and below zero: a height
                    // of 40 gives -20 to 20.
                    val topArrowLength = -arrowTipAbove / 2.0f
                    val bottomArrowLength = arrowTipAbove / 2.0f
                    val drawResource = drawScope3.drawContext
                    val saveCount = drawResource.currentSize()
                    val s1 = arrowPlusScaledPx
                    // The canvas is saved before the band is applied, and finally restores using
                    // the value read before the save, even if drawing throws.
                    drawResource.canvas().save()
                    try {
                        (drawResource.transform as ProcessorFacade).drawArc(x1, topArrowLength, s1, bottomArrowLength, 0)
                        scale.drawContent()
                    } finally {
                        CanvasRestorer.restore(drawResource, saveCount)
                    }
                } else {
                    (scope as CanvasScope).drawContent()
                }
            }
        }
        // Branches that do not return early, including every void action above, yield Unit.
        return Unit
    }
}
