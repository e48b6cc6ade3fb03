/*
 * Holds one-argument lambda bodies chosen by kind, with the secondary constructors that put each
 * call site's captured values into first, second and third. A call site builds an instance with a
 * fixed kind, and invoke casts the argument and the three captured values to the types that kind
 * expects, so a constructor paired with the wrong kind fails with a ClassCastException on the
 * first call. Most kinds return Unit after updating Compose state, launching a coroutine, emitting
 * over a socket, drawing, or adding lazy list items. Kind 8 returns the combined load states, kind
 * 9 a back-stack object and kind 27 a WebView. Kinds without their own branch, 25 among them, fall
 * through to the item-list branch.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUnreadNotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.VerifyOtpBody
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

import org.json.JSONObject
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModel
import androidx.paging.LoadState
import io.socket.client.Socket

/**
 * The kinds of [SwitchLambda5] that wait (all but 25, the finance PIN's step action, which is in),
 * with the secondary constructors that only they use: they need `DialogBackStackNavigator`,
 * `ActionHandlerImpl`, `handle` (no file holds them) and the waiting
 * AnimateValueLambda.kt, ItemBinder.kt, ItemRenderer.kt, NodesGroup.kt. They wait here as the first
 * commit wrote them and go back into [SwitchLambda5] when those are in.
 */
class SwitchLambda5PendingKinds(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 9 constructor: visible is stored as third and backStack as first, matching the slots
     * the kind 9 branch reads.
     */
    constructor(visible: MutableState<*>, backStack: MutableState<*>, navigator: DialogBackStackNavigator) :
        this(backStack, navigator, visible, 9)

    /**
     * Swaps the two states on the way in, so otherState becomes second and state becomes third;
     * the caller supplies the kind.
     */
    constructor(viewModel: ViewModel, state: MutableState<*>, otherState: MutableState<*>, kind: Int) :
        this(viewModel, otherState, state, kind)

    /**
     * Kind 16 constructor; text is accepted but not stored. preferences stays lazy, so
     * SharedPreferences is resolved only when a TRIP or BOOKING notification is clicked.
     */
    constructor(
        viewModel: GetUnreadNotificationsViewModel,
        text: String,
        onNotificationClick: NotificationClickHandler,
        preferences: Lazy<*>,
    ) : this(viewModel, onNotificationClick, preferences, 16)

    /**
     * Kind 2 constructor; flag is accepted but not stored.
     */
    constructor(placeables: ArrayList<*>, skipped: LazyListItemInfo?, flag: Boolean, state: MutableState<*>) :
        this(placeables, skipped, state, 2)

    constructor(onDatesSelected: Function1<*, *>, viewModel: GetListingsViewModel, state: MutableState<*>) :
        this(onDatesSelected, viewModel, state, 0)

    /**
     * The when is the return value, so each branch's last expression is what the caller receives.
     * That is Unit for most kinds, but kinds 8, 9 and 27 return objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Passes the picked dates to the callback first, then writes them into the listings
            // paging state, then clears the flag in third.
            0 -> {
                val dates = o as Pair<*, *>
                val onDatesSelected = first as Function1<Any?, Any?>
                onDatesSelected.invoke(dates)
                val listingsViewModel = second as GetListingsViewModel
                // Retries until compareAndSet succeeds, rebuilding the copy from the latest value
                // each pass, so an update landing between the read and the write is not
                // overwritten.
                while (true) {
                    val pagingState = listingsViewModel.pagingState
                    val current = pagingState.value
                    val state = current as QuestsRoomState
                    // A null in either end of the pair throws here. By then the callback has
                    // already run, but the paging state is still unchanged.
                    val checkInDate = (dates.first!! as Number).toLong()
                    val checkOutDate = (dates.second!! as Number).toLong()
                    if (pagingState.compareAndSet(current, state.copy(checkInDate, checkOutDate))) {
                        break
                    }
                }
                (third as MutableState<Any?>).value = false
                Unit
            }
            // Ignores its argument: handles action 0, sets the flag in third and resets the float
            // in second to zero.
            1 -> {
                (first as ActionHandlerImpl).handle(0)
                (third as MutableState<Any?>).value = true
                (second as MutableFloatState).floatValue = 0.0f
                Unit
            }
            2 -> {
                val scope = o as DrawScope
                val placeables = first as ArrayList<*>
                val skipped = second as LazyListItemInfo?
                val n = placeables.size
                // Draws every item except skipped in list order, then draws skipped last so it
                // lands on top. With skipped null, every item is drawn once and the final call
                // does nothing.
                for (i in 0 until n) {
                    val placeable = placeables[i] as LazyListItemInfo
                    if (placeable !== skipped) {
                        placeable.draw(scope)
                    }
                }
                skipped?.draw(scope)
                (third as MutableState<Any?>).value
                Unit
            }
            3 -> {
                // A null task, a null account and an ApiException from getResult all show the same
                // failure toast. Only a signed-in account launches the login coroutine, in the
                // scope from second.
                val task = o as Task<*>?
                val context = first as Context
                try {
                    val account: GoogleSignInAccount? = if (task != null) {
                        task.getResult(ApiException::class.java) as GoogleSignInAccount?
                    } else {
                        null
                    }
                    if (account == null) {
                        AppUtils.showToastOn(context, "Google sign in failed")
                    } else {
                        val scope = second as CoroutineScope
                        val loginViewModel = third as LoginViewModel
                        CoroutineLauncher.launch(scope, null, null, SignInWithGoogleCoroutine(account, loginViewModel, context, null), 3)
                    }
                } catch (e: ApiException) {
                    AppUtils.showToastOn(context, "Google sign in failed")
                }
                Unit
            }
            4 -> {
                val layoutResult = o as TextLayoutResult
                val currentLine = (third as MutableIntState).intValue
                // The width sits in the upper 32 bits of the packed size.
                val width = (layoutResult.packedSize shr 32).toInt()
                val length = (second as DensityConverter).toDp(width)
                (first as SnapshotList).set(currentLine, TextFieldMeasure(length))
                Unit
            }
            5 -> {
                // A null message does nothing. Otherwise only the message id is emitted for
                // deletion, then the chat state is reset and the item flag in third cleared.
                val message = o as MessagesDto?
                if (message != null) {
                    val chatsViewModel = first as ChatsViewModel
                    val socket = second as Socket
                    AppLogger.log("DELETE_MESSAGE_TO :$message")
                    val payload = JSONObject()
                    payload.put("_id", message._id)
                    socket.emit("on_delete_message", payload)
                    chatsViewModel.resetState()
                    ChatItemState.setFlag(third as MutableState<Any?>, false)
                }
                Unit
            }
            6 -> {
                // The animation runs in its own launched job. The listener from third is attached
                // to that job's completion, so it runs after the animation coroutine ends rather
                // than right away.
                val target = (o as Number).toFloat()
                val animatable = second as AnimatableFloat
                val job = CoroutineLauncher.launch(first as CoroutineScope, null, null, AnimateValueLambda(animatable, target, null), 3)
                val listener = third as Function0<*>
                job.invokeOnCompletion(AnimationListener(animatable, listener, 1))
                Unit
            }
            7 -> {
                val snapshot = o as TextSnapshot
                // Selects the whole text, from 0 to its length, using the selection state from
                // second and the style from third.
                val length = snapshot.layoutInput.content.annotated.text.length
                val selectionState = second as SelectionState
                (first as SelectionController).updateSelection(selectionState, third as SelectionStyle, snapshot, 0, length)
                Unit
            }
            8 -> {
                // Returns the result of combining the incoming load state with the two groups held
                // in second and third.
                val loadState = o as CombinedLoadState
                val current = third as LoadStateGroup
                LoadStatesHolder.combineLoadStates(first as LoadStatesHolder, loadState, second as LoadStateGroup, current)
            }
            9 -> {
                val visible = third as MutableState<Any?>
                val showing = visible.value as Boolean
                val navigator = second as DialogBackStackNavigator
                val backStack = first as MutableState<Any?>
                // Only while the dialog is shown: removes every stored back-stack entry from the
                // nav controller, then hides the dialog. The disposer object is returned whether
                // or not it was shown.
                if (showing) {
                    for (entry in backStack.value as List<NavBackStackEntry>) {
                        navigator.navController().removeEntry(entry)
                    }
                    visible.value = false
                }
                NavBackStackDisposer(9, backStack, navigator)
            }
            10 -> {
                val cart = o as CartState
                (first as Function2<Any?, Any?, Any?>).invoke(cart, second as ListingsResult2)
                (third as Function0<*>).invoke()
                Unit
            }
            11 -> {
                val trip = o as CartItemsTrip
                (first as CartViewModel).updateTrip(trip)
                val guestsViewModel = second as GuestsViewModel
                val guestInfo = guestsViewModel.guestInfo
                val current = guestInfo.value as GuestsState
                // Null counts become "0" for the text state; for example, guests 2 and children
                // null give the texts "2" and "0".
                val guests: Any = trip.guests ?: "0"
                val guestsText = guests.toString()
                val children: Any = trip.children ?: "0"
                guestInfo.value = current.copy(guestsText, children.toString())
                // The counters take the raw values with 0 for null: adultCount is set from
                // children and roomCount from guests.
                guestsViewModel.adultCount.value = trip.children ?: 0
                guestsViewModel.roomCount.value = trip.guests ?: 0
                (third as MutableState<Any?>).value = true
                Unit
            }
            12 -> {
                val ticket = o as TicketsState
                (first as EventsScreenActions).invoke(ticket, second as String)
                val eventsViewModel = third as EventsViewModel
                // Replaces the nearby-stays state with a fresh ContactUsUiState, retrying
                // compareAndSet until no other writer got in between. The cast only checks the
                // type of the current value.
                while (true) {
                    val nearbyStays = eventsViewModel._nearbyStaysState
                    val current = nearbyStays.value
                    current as ContactUsUiState
                    if (nearbyStays.compareAndSet(current, ContactUsUiState())) {
                        break
                    }
                }
                Unit
            }
            13 -> {
                val scope = o as LazyItemsScope
                val eventsItems = first as PagedItems<*>
                // These three checks are independent. When the refresh is not loading, the items
                // are listed if any are loaded; in an error state with none, the empty item is
                // shown.
                if (eventsItems.loadState.refresh is LoadState.Loading) {
                    scope.addItem(EventsSingletons.loadingItem)
                }
                if (eventsItems.loadState.refresh !is LoadState.Loading && eventsItems.itemCount > 0) {
                    // Each row renderer gets the callback from second and another SwitchLambda5
                    // from third.
                    val renderer = LazyItemRenderer(15, second as Function1<*, *>, third as SwitchLambda5)
                    PagingListItems.items(scope, eventsItems, LazyListOrientation.DEFAULT, ComposableBlock(true, -987161326, renderer), 4)
                }
                if (eventsItems.loadState.refresh is LoadState.Error && eventsItems.itemCount == 0) {
                    scope.addItem(EventsSingletons.emptyItem)
                }
                Unit
            }
            14 -> {
                val notification = o as UnreadNotifications?
                (third as MutableState<Any?>).value = notification
                if (notification != null) {
                    val userDetails = first as UserDetails?
                    if (userDetails != null) {
                        val link = notification.link
                        // A retry is launched only when a user is present, the link is non-empty
                        // and the call to action matches "Retry Payment". Every other
                        // notification, null included, is only stored in third.
                        if (!link.isNullOrEmpty() && TextMatcher.matches(notification.cta, "Retry Payment", false)) {
                            val notificationsViewModel = second as NotificationsViewModel
                            val retryLink = notification.link
                            if (!retryLink.isNullOrEmpty()) {
                                CoroutineLauncher.launch(
                                    notificationsViewModel.viewModelScope,
                                    null,
                                    null,
                                    NotificationRetryCoroutine(userDetails, notification, notificationsViewModel, null),
                                    3,
                                )
                            }
                        }
                    }
                }
                Unit
            }
            15 -> {
                val tab = o as NotificationItem
                (first as NotificationsViewModel).selectTab(tab)
                // The tab's position in the current tab list goes to second; a tab missing from
                // the list gives -1.
                val index = ((third as MutableState<Any?>).value as NotificationTabState).notificationTabs.indexOf(tab)
                (second as MutableIntState).intValue = index
                Unit
            }
            16 -> {
                val notification = o as UnreadNotifications
                val notificationsViewModel = first as GetUnreadNotificationsViewModel
                val payload = JSONObject()
                payload.put("_id", notification._id)
                // The read receipt is emitted over the socket before any preference is written or
                // the click handler runs.
                notificationsViewModel.notifySocket.emit("on_read", payload)
                val type = notification.type
                val preferences = third as Lazy<*>
                // TRIP stores tab position 2 and BOOKING stores 4 before the handler in second
                // runs. apply updates the in-memory preferences at once, so reads made after this
                // see the new value. Other types leave the stored position as it was.
                if (type == "TRIP") {
                    (preferences.value as SharedPreferences).edit().putInt("scrollable_trip_tab_row_position", 2)
                        .apply()
                } else if (type == "BOOKING") {
                    (preferences.value as SharedPreferences).edit().putInt("scrollable_trip_tab_row_position", 4)
                        .apply()
                }
                (second as NotificationClickHandler).invoke(notification)
                Unit
            }
            17 -> {
                val scope = o as DrawScope
                val spec = first as RectSpec
                val density = third as MeasureScope
                val item = second as MeasuredItem
                // Fills or strokes the item according to the spec, with both offsets converted to
                // pixels by the measure scope in third.
                if (spec.isFilled) {
                    DrawScope.drawFilledRect(scope, item, density.toPx(spec.offsetX), density.toPx(spec.offsetY))
                } else {
                    DrawScope.drawStrokeRect(scope, item, density.toPx(spec.offsetX), density.toPx(spec.offsetY))
                }
                Unit
            }
            18 -> {
                val scope = o as DrawScope
                val spec = first as CornerSpec
                // x and y are packed into the upper and lower 32 bits.
                val offset = (spec.offsetProvider.invoke(second as MeasureScope) as IntOffset).packed
                val item = third as MeasuredItem
                if (spec.isCircle) {
                    DrawScope.drawCircle(scope, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    DrawScope.drawRoundedOutline(scope, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            19 -> {
                // A null result means the callback ran without throwing. Otherwise the exception
                // goes to the handler of the context in third.
                val exception = UndeliveredElements.callCatchingException(first as Function1<*, *>, second, null)
                if (exception != null) {
                    CoroutineExceptionDispatch.handle(third as CoroutineContext, exception)
                }
                Unit
            }
            20 -> {
                val scope = o as DrawScope
                val spec = first as BorderSpec
                val density = third as MeasureScope
                val item = second as MeasuredItem
                // Same body and slots as kind 17, but the spec is a BorderSpec.
                if (spec.isFilled) {
                    DrawScope.drawFilledRect(scope, item, density.toPx(spec.offsetX), density.toPx(spec.offsetY))
                } else {
                    DrawScope.drawStrokeRect(scope, item, density.toPx(spec.offsetX), density.toPx(spec.offsetY))
                }
                Unit
            }
            21 -> {
                val scope = o as DrawScope
                val spec = third as PaddingSpec
                val padding = spec.padding
                val density = second as MeasureScope
                // The stroke's x comes from the padding resolved with the scope's layout
                // direction, and its y from the padding's bottom value, both converted to pixels.
                val strokeStartX = density.toPx(padding.resolve(density.layoutDirection))
                val strokeStartY = density.toPx(spec.padding.getBottom())
                DrawScope.drawStrokeRect(scope, first as MeasuredItem, strokeStartX, strokeStartY)
                Unit
            }
            22 -> {
                // Clears the flag in third, stores the payment result in second, then clears the
                // view model's payment result.
                val result = o as Boolean
                (third as MutableState<Any?>).value = false
                (second as MutableState<Any?>).value = result
                (first as PaymentViewModel).resetPaymentResult()
                Unit
            }
            23 -> {
                val scope = o as LazyItemsScope
                val tripState = first as TripsState
                // A null list becomes empty. That adds no trip rows, but the trailing section is
                // still added.
                val trips: List<*> = tripState.tripsPendingApproval ?: ArrayList<Any?>()
                val size = trips.size
                val keys = ItemKeyFactory(trips, 24)
                val contentTypes = ItemKeyFactory(trips, 25)
                val binder = ItemBinder(trips, tripState, second as ViewModelMethodReference2, 17)
                scope.items(size, keys, contentTypes, ComposableBlock(true, -632812321, binder))
                val renderer = SectionRenderer(12, third as SectionModifier)
                scope.addItem(ComposableBlock(true, -221498769, renderer))
                Unit
            }
            24 -> {
                // The request pairs the entered code with the phone number in the profile state at
                // call time. The token is also read at call time and prefixed with "Bearer ".
                val otp = (o as Number).toInt()
                val phone = ((third as MutableState<*>).value as EditProfileState2).phone
                val request = VerifyOtpBody(otp, phone, "PHONE_NUMBER")
                val bearerToken = "Bearer " + (second as LocalDatastoreViewModel).getAccessToken()
                val updateProfileViewModel = first as UpdateUserProfileViewModel
                CoroutineLauncher.launch(
                    updateProfileViewModel.viewModelScope,
                    null,
                    null,
                    VerifyOtpCoroutine(updateProfileViewModel, request, bearerToken, null),
                    3,
                )
                Unit
            }
            26 -> {
                val scope = o as LazyItemsScope
                val transportData = first as FormState
                scope.addItem(ComposableBlock(true, -1965736769, QuotationDetailItems(transportData, 9)))
                // The first detail item is always added. Transport, hotels and activities each add
                // items only when their list is non-null and non-empty.
                val quotationItem = transportData.quotation as QuotationItem2?
                val transport = (if (quotationItem != null) quotationItem.transport else null) as Collection<*>?
                if (transport != null && !transport.isEmpty()) {
                    scope.addItem(ComposableBlock(true, 490648474, QuotationDetailItems(transportData, 10)))
                }
                val quotationItem2 = transportData.quotation as QuotationItem2?
                val hotelsCollection = (if (quotationItem2 != null) quotationItem2.hotels else null) as Collection<*>?
                if (hotelsCollection != null && !hotelsCollection.isEmpty()) {
                    scope.addItem(LazyItemContent.hotelsHeader)
                    val hotels: List<Hotel>? = if (quotationItem2 != null) quotationItem2.hotels else null
                    // The !! relies on the non-empty check above, which read the same hotels
                    // property.
                    val hotelItems = hotels!!
                    val onImageFullscreen = second as Function1<*, *>
                    scope.items(
                        hotelItems.size,
                        null,
                        ItemContentTypeFactory(hotelItems, 6),
                        ComposableBlock(true, -632812321, ItemRenderer(13, hotelItems, onImageFullscreen)),
                    )
                }
                val activitiesCollection = (if (quotationItem2 != null) quotationItem2.activities else null) as Collection<*>?
                if (activitiesCollection != null && !activitiesCollection.isEmpty()) {
                    scope.addItem(LazyItemContent.activitiesHeader)
                    val activities: List<Activity>? = if (quotationItem2 != null) quotationItem2.activities else null
                    val activityItems = activities!!
                    val onAutoFill = third as Function1<*, *>
                    scope.items(
                        activityItems.size,
                        null,
                        ItemContentTypeFactory(activityItems, 7),
                        ComposableBlock(true, -632812321, ItemRenderer(14, activityItems, onAutoFill)),
                    )
                    // Only the activities section gets a footer after its rows.
                    scope.addItem(LazyItemContent.activitiesFooter)
                }
                Unit
            }
            27 -> {
                val context = first as Context
                // Builds and returns a new WebView on every call. JavaScript and automatic window
                // opening are on, page events go to the callback in third, and the address in
                // second loads at once.
                val webView = WebView(context)
                webView.settings.javaScriptEnabled = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                webView.webChromeClient = ChromeClient()
                val callback = third as Function1<*, *>
                webView.webViewClient = WebNavigationClient(callback)
                webView.loadUrl(second as String)
                webView
            }
            28 -> {
                // Same flow as kind 3, but a signed-in account starts registration through the
                // view model in third.
                val task = o as Task<*>?
                val context = first as Context
                try {
                    val account: GoogleSignInAccount? = if (task != null) {
                        task.getResult(ApiException::class.java) as GoogleSignInAccount?
                    } else {
                        null
                    }
                    if (account == null) {
                        AppUtils.showToastOn(context, "Google sign in failed")
                    } else {
                        val scope = second as CoroutineScope
                        val registerViewModel = third as RegisterViewModel
                        CoroutineLauncher.launch(scope, null, null, RegisterGoogleCoroutine(account, registerViewModel, context, null), 3)
                    }
                } catch (e: ApiException) {
                    AppUtils.showToastOn(context, "Google sign in failed")
                }
                Unit
            }
            else -> {
                // Every kind without its own branch lands here, including 25. A null item list
                // adds nothing.
                val scope = o as LazyItemsScope
                val listState = first as ItemListState
                val items = listState.items
                if (items != null) {
                    val size = items.size
                    val binder = ItemBinder(listState, second as Context, third as Function1<*, *>, 18)
                    scope.addItems(size, null, ComposableBlock(true, 1352100890, binder))
                }
                Unit
            }
        }
    }
}
