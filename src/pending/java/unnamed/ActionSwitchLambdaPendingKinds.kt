package unnamed

import android.content.Context
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

/**
 * The kinds of [ActionSwitchLambda] that wait: 0, foundation 1.7.6's
 * `androidx.compose.foundation.lazy.LazyListItemProviderKt$rememberLazyListItemProviderLambda$1$itemProviderState$1`
 * (copy: captures the interval-content state, the list state and the item scope, builds
 * `LazyListItemProviderImpl(state, content, scope, NearestRangeKeyIndexMap(nearestRange, content))`;
 * it reads the private `LazyListState.scrollPosition` and the internal `LazyListScrollPosition` /
 * `LazyLayoutNearestRangeState`; `IntervalContent`, `ItemIndex`, `ItemContent`, `ItemProvider` are
 * lazy-layout internals under shrunk names); 1, a wish-list request (listing, model, userId,
 * listingId) that the build's `WishListResponse` (type, user, inventoryID …) does not take; 5,
 * `MessagingViewModel.setEditMode(newContent, newIsEditMode)` and `EditMode`, which the build's view
 * model (setEditMode(message, action)) lacks; 5 and 7, the shrunk focus manager
 * `androidx.compose.ui.focus.b` (`a(8, false, true)`), which no class of the build's ui 1.7.6 is; 8,
 * material3 1.3.1's `androidx.compose.material3.ModalBottomSheetKt$ModalBottomSheet$animateToDismiss$1$1`
 * (copy: confirmValueChange(Hidden) on the sheet's `AnchoredDraggableState`, then launch { hide() }
 * with an on-completion listener) and 9, material3 1.3.1's
 * `ModalBottomSheetKt$ModalBottomSheetContent$7$2$1$1$1$2` (copy: confirmValueChange(Expanded), then
 * launch the sheet's move, returning true); both read the internal `SheetState.anchoredDraggableState`;
 * 11, a positional `copy(0, 0, 1, 0, 0, 0.0, null)` that the build's `CartViewModel.eventsState`
 * value (a `CartState`) does not take; 15,
 * `ListingRequest` (no file holds it); 17, `GraphicsLayerHost`, `ScreenState`, `ScreenAction` (no file
 * holds them); 18, the waiting `ValueHolder2`; 20, `ChatContentKt.setVisible` (the build's
 * `ChatContentKt` has none); 23, the waiting `PaymentFlowLambda` and `PaymentActionLambda`; 24, the
 * waiting `SwitchLambda5`; 25, the waiting `MultiActionLambda3`. Nothing in the build makes these
 * kinds. They wait here as the first commit wrote them.
 */
class ActionSwitchLambdaPendingKinds(
    private val receiver: Any?,
    private val extra: Any?,
    private val callback: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Build the item provider for the current content and visible range
                val content = (receiver as State<Any?>).value as IntervalContent
                val listState = extra as LazyListState
                val range = listState.scrollPosition.nearestRangeState.value as IntRange
                // Maps keys to indices only within the nearest visible range, so items outside it
                // are not indexed.
                val keyIndexMap = ItemIndex(range, content)
                val itemScope = callback as ItemContent
                return ItemProvider(listState, content, itemScope, keyIndexMap)
            }

            // Wish list request for the selected listing
            1 -> {
                (receiver as LocalDatastoreViewModel).getUserDetails()?.get_id().let {

                    // A null listing still sends a request, with both listing ids null.
                    val listingResultItem = extra as ListingsResultDto2?;

                    val wishListRequestBody = WishListResponse(
                        listing = listingResultItem?.get_id(),
                        model = "LISTING",
                        userId = it ?: "",
                        listingId = listingResultItem?.get_id()
                    )

                    (callback as WishListViewModel).loadWishList(wishListRequestBody)
                }
            }

            // update message state
            5 -> {
                (receiver as MessagingViewModel).setEditMode(
                    newContent = null, newIsEditMode = EditMode.SEND
                )
                (callback as MutableState<Any?>).value = ""
                (extra as androidx.compose.ui.focus.b).a(8, false, true)
            }

            // Closes first, then runs the receiver action, then clears focus.
            7 -> {
                (callback as MutableState<Any?>).value = false
                (receiver as () -> Unit)?.let { it() }
                (extra as androidx.compose.ui.focus.b).a(8, false, true)
            }

            8 -> {

                // hide the sheet if it may be hidden, then notify when done
                val sheetState = receiver as SheetState
                // Hides only when the swipe state accepts Hidden; otherwise neither the hide nor
                // the completion callback runs.
                if (sheetState.swipeState.confirmStateChange.invoke(SheetValue.Hidden) as Boolean) {
                    CoroutineBuilders.launch(extra as ScopeHolder) { sheetState.hide() }
                        .invokeOnCompletion(AnimationListener(sheetState, callback as () -> Unit, 0));
                }
            }

            9 -> {
                // Collapses the other sheet only when the first one accepts Expanded; returns true
                // whether or not it collapsed.
                if ((receiver as SheetState).swipeState.confirmStateChange.invoke(SheetValue.Expanded) as Boolean) {
                    val sheetState = callback as SheetState
                    CoroutineBuilders.launch(extra as ScopeHolder) { sheetState.collapse() }
                }
                return true
            }

            // Reset the cart state
            11 -> {
                (extra as MutableState<Any?>).value = false;
                (callback as MutableState<Any?>).value = null;
                val cartViewModel = receiver as CartViewModel;
                val _cartState = cartViewModel.eventsState
                // Compare-and-set retry loop: if another writer changes the state between read and
                // write, it rereads and tries again, so no concurrent update is lost.
                while (true) {
                    val eventsState = _cartState.value
                    // The reset values are positional; their meaning depends on the order of the
                    // copy parameters.
                    val updatedState = eventsState.copy(0, 0, 1, 0, 0, 0.0, null);
                    if (_cartState.compareAndSet(eventsState, updatedState)) {
                        break
                    }
                }
            }

            // Number of guests selector state
            15 -> {

                // Get the updated value
                val updatedValue = ((extra as MutableState<Any?>).value as Number).toInt();
                // With no user details the request is sent with an empty user id.
                val query: String = if (callback as? UserDetails != null) {
                    val details: UserDetails? = callback as UserDetails?;
                    details?.get_id() ?: "";
                } else {
                    ""
                };

                val actionLambda: (ListingRequest) -> Unit = receiver as (ListingRequest) -> Unit;

                (actionLambda)(
                    ListingRequest(
                        numberOfGuests = updatedValue.toString(), userId = query ?: ""
                    )
                )
            };

            17 -> {
                (receiver as GraphicsLayerHost).supervise(
                    extra as ScreenState, callback as ScreenAction
                )
            }

            18 -> {
                // For an empty list this is -1, which is passed straight to scrollTo.
                val lastIndex = (receiver as List<*>).size - 1
                val holder = callback as ValueHolder2
                CoroutineBuilders.launch(extra as ScopeHolder) {
                    holder.scrollTo(lastIndex)
                }
            }

            20 -> {
                ChatContentKt.setVisible(callback as MutableState<Any?>, false);

                val onSelect = receiver as (InventoryType, Int) -> Unit
                // Ordinal 2 maps to index 2; every other inventory type maps to 0.
                var invType =
                    if ((extra as InventoryType).ordinal == 2) 2 else 0;
                onSelect(extra, invType);
            }

            // The three actions run in this fixed order.
            23 -> {
                (receiver as () -> Unit)()
                (extra as PaymentFlowLambda)()
                (callback as PaymentActionLambda)()
            }

            // prompt user to enter an OTP value
            24 -> {
                // get OTP value
                val otp = (callback as MutableState<Any?>).value

                // check if empty
                if ((otp as String).isNotEmpty()) {
                    (receiver as SwitchLambda5)(otp.toInt())
                } else {
                    AppUtils.showToast((extra as Context), "Otp value is empty")
                }
            }

            // handle editProfile onUpdate
            25 -> {
                // get editProfileState
                val editProfileState = (callback as MutableState<*>).value;
                // Sends the phone only when non-empty; otherwise the user gets a toast and nothing
                // is sent.
                if ((editProfileState as EditProfileState2).phone.isNotEmpty()) {
                    (receiver as MultiActionLambda3)(
                        (editProfileState).phone
                    )
                } else {
                    AppUtils.showToast((extra as Context), "Phone is empty")
                }
            }
        }
        return Unit
    }
}
