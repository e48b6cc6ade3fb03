/*
 * Sends one-argument callbacks to a bound receiver chosen by functionId. invoke casts the stored
 * receiver and the argument to the types that id expects, then either calls one member or builds a
 * new immutable state object inline. The inline updates write to a state holder in one of two
 * ways: a single updateState, or a compareAndSet loop that reads the value again until the swap
 * succeeds. Ids 4 and 5 act on a ComposeHostView: one queues a callback and the other moves
 * Android view focus. Id 5 returns whether focus moved, and every other branch returns Unit.
 */
package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMainViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.ChatMediaViewModel
import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.attendees.AttendeesViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.complementary_ticket.ComplementaryViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.PayBillViewModel
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument function reference; [functionId] selects which member of the bound
 * receiver is invoked.
 */
public class ViewModelFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val functionId: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Each id fixes the receiver and argument types, so a mismatch throws ClassCastException at
     * the cast. Any id with no branch of its own goes to the else branch, which treats the
     * receiver as ConfirmPayViewModel; this includes 29 and negative ids.
     */
    override fun invoke(argument: Any?): Any? {
        return when (functionId) {
            0 -> {
                // An empty or non-numeric string is ignored, and the state is left unchanged.
                val passedVal = argument as String
                val viewModel = this.receiver as SearchPackagesViewModel
                val state = viewModel.uiState
                // The elvis return leaves invoke before updateState is evaluated, so a failed
                // parse writes nothing. A successful parse passes the float into a copy built from
                // the current SearchPackagesUiState.
                state.updateState(
                    null,
                    SearchPackagesUiState.copyWith(
                        state.value as SearchPackagesUiState, null, null, null, null, 0L, 0L, 0, null, null, null, 0.0f,
                        passedVal.toFloatOrNull() ?: return Unit, null, 12287
                    )
                )
                Unit
            }
            // Ids 1 to 3 pass the cast argument straight to one SearchPackagesViewModel method,
            // and the branch returns Unit whatever that method returns.
            1 -> {
                (this.receiver as SearchPackagesViewModel).toggleFilter(argument as PackageFilter)
                Unit
            }
            2 -> {
                (this.receiver as SearchPackagesViewModel).selectTrendingLocation(argument as TrendingLocationState)
                Unit
            }
            3 -> {
                (this.receiver as SearchPackagesViewModel).selectRecentSearch(argument as RecentSearchState)
                Unit
            }
            4 -> {
                val callback = argument as () -> Any?
                val pendingCallbacks = (this.receiver as ComposeHostView).pendingCallbacks
                // contains compares with equals, so registering the same callback twice leaves one
                // entry in pendingCallbacks.
                if (!pendingCallbacks.contains(callback)) {
                    pendingCallbacks.add(callback)
                }
                Unit
            }
            5 -> {
                val direction = (argument as FocusRequestKey).value
                val hostView = this.receiver as ComposeHostView
                // moved stays false for directions 7 and 8 and when no next view is found, so the
                // branch returns false in those cases.
                var moved = false
                // Directions 7 and 8 have no Android focus-search equivalent
                if (!FocusRequestKey.sameValue(direction, 7) && !FocusRequestKey.sameValue(direction, 8)) {
                    // A direction that FocusInterop cannot convert throws here rather than
                    // returning false.
                    val androidDirection = FocusInterop.toAndroidFocusDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val focusBounds = hostView.currentFocusBounds()
                    // When the host reports focus bounds, they are converted to an Android Rect
                    // and the search starts from that rectangle. Otherwise the rectangle stays
                    // null and the search starts from the view returned by findFocus.
                    val rotatedFocusRect: Rect? = if (focusBounds != null) {
                        RectConversions.toAndroidRect(focusBounds)
                    } else {
                        null
                    }
                    val finder = FocusFinder.getInstance()
                    // Both searches use hostView as the root, so only views inside the host can be
                    // found.
                    val nextFocusView: View? = if (rotatedFocusRect == null) {
                        finder.findNextFocus(hostView, hostView.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(hostView, rotatedFocusRect, androidDirection)
                    }
                    if (nextFocusView != null) {
                        // The found view receives the same direction and rectangle (null when the
                        // search began from findFocus), and the boolean it returns becomes the
                        // branch result.
                        moved = FocusInterop.requestInteropFocus(nextFocusView, androidDirection, rotatedFocusRect)
                    }
                }
                moved
            }
            // Ids 6 to 15 and 22 follow one pattern: cast the receiver, pass the cast argument to
            // a single setter, and return Unit.
            6 -> {
                (this.receiver as AttendeesViewModel).updateEmail(argument as String)
                Unit
            }
            7 -> {
                (this.receiver as AttendeesViewModel).updatePhone(argument as String)
                Unit
            }
            8 -> {
                (this.receiver as AttendeesViewModel).updateName(argument as String)
                Unit
            }
            9 -> {
                (this.receiver as PaymentViewModelViewModel).setPhone(argument as String)
                Unit
            }
            10 -> {
                (this.receiver as WishListViewModel).loadWishList(argument as WishListResponse)
                Unit
            }
            11 -> {
                val selectedFilter = argument as SortFilter
                val viewModel = this.receiver as BusinessViewModel
                val state = viewModel.uiState
                val filters = (state.value as BusinessUiState).sortFilters as Iterable<SortFilter>
                // Every filter equal to the chosen one by == is marked selected and all others
                // unselected. If no filter matches, all become unselected; if several match, each
                // is selected. The order of the list is kept.
                val list = filters.map {
                    if (it == selectedFilter) SortFilter.withSelected(it, true) else SortFilter.withSelected(it, false)
                }
                state.updateState(null, BusinessUiState.copyWith(state.value as BusinessUiState, null, list, null, 5))
                Unit
            }
            12 -> {
                (this.receiver as PayBillViewModel).setBiller(argument as String)
                Unit
            }
            13 -> {
                (this.receiver as PayBillViewModel).updateReference(argument as String)
                Unit
            }
            14 -> {
                (this.receiver as PayBillViewModel).setDarkMode(argument as Boolean)
                Unit
            }
            15 -> {
                (this.receiver as PayBillViewModel).updateNote(argument as String)
                Unit
            }
            16 -> {
                // Any Number is accepted; toInt truncates, so 2.9 becomes 2.
                val cardType = (argument as Number).toInt()
                val stateFlow = (this.receiver as TransactionAccessViewModel2).stateFlow
                // If another writer changes the value between the read and compareAndSet, the swap
                // fails and the loop builds the copy again from the fresh value, so that
                // concurrent update is not overwritten.
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(
                            value,
                            CardFormState.copyState(value as CardFormState, null, false, cardType, false, 95)
                        )
                    ) break
                }
                Unit
            }
            17 -> {
                val cardNumber = argument as String
                val viewModel = this.receiver as TransactionAccessViewModel2
                // Uses the same retry loop as id 16. cardData is rebuilt from the current value
                // read in each pass, so changes to the other card fields made meanwhile are kept.
                while (true) {
                    val stateFlow = viewModel.stateFlow
                    val value = stateFlow.value
                    val current = value as CardFormState
                    if (stateFlow.compareAndSet(
                            value,
                            CardFormState.copyState(
                                current, CardData.copyWith(current.cardData, cardNumber, null, null, 6),
                                false, null, false, 123
                            )
                        )
                    ) break
                }
                Unit
            }
            18 -> {
                // Same loop as id 17, but the text goes into the expiry slot of CardData.copyWith.
                val cardExpiry = argument as String
                val viewModel = this.receiver as TransactionAccessViewModel2
                while (true) {
                    val stateFlow = viewModel.stateFlow
                    val value = stateFlow.value
                    val current = value as CardFormState
                    if (stateFlow.compareAndSet(
                            value,
                            CardFormState.copyState(
                                current, CardData.copyWith(current.cardData, null, cardExpiry, null, 5),
                                false, null, false, 123
                            )
                        )
                    ) break
                }
                Unit
            }
            19 -> {
                // Same loop again, with the text in the CVV slot.
                val cardCvv = argument as String
                val viewModel = this.receiver as TransactionAccessViewModel2
                while (true) {
                    val stateFlow = viewModel.stateFlow
                    val value = stateFlow.value
                    val current = value as CardFormState
                    if (stateFlow.compareAndSet(
                            value,
                            CardFormState.copyState(
                                current, CardData.copyWith(current.cardData, null, null, cardCvv, 3),
                                false, null, false, 123
                            )
                        )
                    ) break
                }
                Unit
            }
            20 -> {
                // The Result is passed on unchanged, and handleChargeResult decides what success
                // and failure mean.
                val result = argument as Result<Any?>
                (this.receiver as TransactionViewModel).handleChargeResult(result)
                Unit
            }
            21 -> {
                val result = argument as Result<*>
                val viewModel = this.receiver as TransactionViewModel
                val throwable = result.exceptionOrNull()
                // A failure's throwable is logged first. retryTransaction then runs for both
                // success and failure results.
                if (throwable != null) {
                    PaystackLogger.log(6, null, throwable)
                }
                viewModel.retryTransaction()
                Unit
            }
            22 -> {
                (this.receiver as ChatMainViewModel).onTextChanged(argument as String)
                Unit
            }
            23 -> {
                val item = argument as MediaItem
                val viewModel = this.receiver as ChatMediaViewModel
                val mediaState = viewModel.mutableMediaState.value as MediaState
                // indexOf finds the first equal item, and only that position is marked selected.
                // Later duplicates stay unselected, and an item missing from the list gives -1,
                // which leaves every item unselected.
                val index = mediaState.items.indexOf(item)
                val values = mediaState.items.mapIndexed { idx, it ->
                    if (idx == index) MediaItem.withSelected(it, true) else MediaItem.withSelected(it, false)
                }
                val items = values.toMutableList()
                // A new MediaState keeps userId and hasMore, carries the rebuilt item list, and is
                // written once through updateState without a retry loop.
                viewModel.mutableMediaState.updateState(
                    null,
                    MediaState(mediaState.userId, items, mediaState.hasMore)
                )
                Unit
            }
            24 -> {
                val text = argument as String
                val viewModel = this.receiver as ComplementaryViewModel
                // Ids 24 to 26 each write the text into one ComplementaryState field, chosen by
                // its argument position in copyWith, using the compareAndSet retry loop.
                while (true) {
                    val state = viewModel.complementaryState
                    val value = state.value
                    if (state.compareAndSet(value, ComplementaryState.copyWith(value as ComplementaryState, text, null, null, 6))) break
                }
                Unit
            }
            25 -> {
                val text = argument as String
                val viewModel = this.receiver as ComplementaryViewModel
                while (true) {
                    val state = viewModel.complementaryState
                    val value = state.value
                    if (state.compareAndSet(value, ComplementaryState.copyWith(value as ComplementaryState, null, text, null, 5))) break
                }
                Unit
            }
            26 -> {
                val text = argument as String
                val viewModel = this.receiver as ComplementaryViewModel
                while (true) {
                    val state = viewModel.complementaryState
                    val value = state.value
                    if (state.compareAndSet(value, ComplementaryState.copyWith(value as ComplementaryState, null, null, text, 3))) break
                }
                Unit
            }
            27 -> {
                val text = argument as String
                val viewModel = this.receiver as ConfirmPayViewModel
                // Ids 27, 28 and the else branch write the text into the first, second and third
                // text slots of AttendeeState with the same retry loop.
                while (true) {
                    val state = viewModel.attendeeState
                    val value = state.value
                    if (state.compareAndSet(value, AttendeeState.copyWith(value as AttendeeState, text, null, null, false, null, 62))) break
                }
                Unit
            }
            28 -> {
                val text = argument as String
                val viewModel = this.receiver as ConfirmPayViewModel
                while (true) {
                    val state = viewModel.attendeeState
                    val value = state.value
                    if (state.compareAndSet(value, AttendeeState.copyWith(value as AttendeeState, null, text, null, false, null, 61))) break
                }
                Unit
            }
            else -> {
                // Reached for id 29 and for any id not matched above.
                val text = argument as String
                val viewModel = this.receiver as ConfirmPayViewModel
                while (true) {
                    val state = viewModel.attendeeState
                    val value = state.value
                    if (state.compareAndSet(value, AttendeeState.copyWith(value as AttendeeState, null, null, text, false, null, 59))) break
                }
                Unit
            }
        }
    }
}
