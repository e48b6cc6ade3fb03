/*
 * Turns one-argument callbacks into view model updates in the same function-reference shape, with
 * invoke switching on the constructor's kind after casting the bound receiver and the argument.
 * Filter branches rebuild a list inside the receiver's state, either selecting one option or
 * toggling one row, then pass a copied state to updateState. Kinds 13 and 14 forward a Float to
 * apiService and return its result. Kind 16 turns a key event into a text insertion or an editing
 * command on the receiver's value and selection, keeping a pending accent between calls, and
 * returns whether the event was consumed. Kind 25 updates review state through compare-and-set
 * loops or launches a review submission.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent

import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PriceRange
import com.app.tripitacaandroidapplication.network.domain.models.reviews.Reviews

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * The kinds of [ViewModelCallbackAdapter] whose view models' states or classes are not yet in the form these
 * kinds use: the listings' and day trips' filter states (`FiltersBaseState.filters`, `RowState`,
 * `ListingFilterOption`: kinds 1, 2, 6, 7, 8), the calendar requests through `ApiServiceHolder15.apiService`,
 * which in the build holds the back end's service (13, 14), the stay review's comment (15), the text field's key
 * commands (16: `KeyEventProcessor`, `KeyCommandRunner` …), the review actions (25: `ReviewAction`). Nothing in the build makes these kinds. They wait here as the first commit
 * wrote them and go back into [ViewModelCallbackAdapter] when those are in.
 */
class ViewModelCallbackAdapterPendingKinds(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * A kind with no branch here, such as 0, throws IllegalStateException instead of falling back
     * to another branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        // Single choice: the option equal to the argument is selected and all others are cleared,
        // so picking the second of three gives false, true, false; if none is equal, all end up
        // cleared.
        1 -> {
            val guest = p1 as StayState
            (receiver as GetListingsViewModel).let {
                val guestsList = it.priceRangeState.value.filters.stayOptions.map { guestItem ->
                    if (guestItem == guest) guestItem.copy(selected = true)
                    else guestItem.copy(selected = false)
                }
                it.priceRangeState.updateState(
                    null,
                    it.priceRangeState.value.copy(
                        filters = it.priceRangeState.value.filters.copy(stayOptions = guestsList)
                    )
                )
            }
            Unit
        }

        // Multi choice: only rows equal to the argument flip their selected flag, true to false or
        // false to true, and every other row keeps its state.
        2 -> {
            val item = p1 as RowState
            (receiver as GetListingsViewModel).let {
                val updatedList = it.priceRangeState.value.filters.filterItems.map { rowItem ->
                    if (rowItem == item) rowItem.copy(selected = !rowItem.selected) else rowItem
                }
                it.priceRangeState.updateState(
                    null,
                    it.priceRangeState.value.copy(
                        filters = it.priceRangeState.value.filters.copy(filterItems = updatedList)
                    )
                )
            }
            Unit
        }

        // Kinds 6, 7 and 8 apply the same single-choice and toggle rules as kinds 1 and 2, but to
        // filterState; kind 8 makes the house type filters single choice.
        6 -> {
            val guestState = p1 as StayState
            (receiver as GetSpecialOffersViewModel).let {
                val guestsList = it.filterState.value.filters.stayOptions.map { guestItem ->
                    if (guestItem == guestState) guestItem.copy(selected = true)
                    else guestItem.copy(selected = false)
                }
                it.filterState.updateState(
                    null,
                    it.filterState.value.copy(
                        filters = it.filterState.value.filters.copy(stayOptions = guestsList)
                    )
                )
            }
            Unit
        }

        7 -> {
            val row = p1 as RowState
            (receiver as GetSpecialOffersViewModel).let {
                val updatedList = it.filterState.value.filters.filterItems.map { rowItem ->
                    if (rowItem == row) rowItem.copy(selected = !rowItem.selected) else rowItem
                }
                it.filterState.updateState(
                    null,
                    it.filterState.value.copy(
                        filters = it.filterState.value.filters.copy(filterItems = updatedList)
                    )
                )
            }
            Unit
        }

        8 -> {
            val option = p1 as ListingFilterOption
            (receiver as GetSpecialOffersViewModel).let {
                val houseTypeFilters = it.filterState.value.filters.houseTypeFilters.map { filterOption ->
                    if (filterOption == option) filterOption.copy(selected = true)
                    else filterOption.copy(selected = false)
                }
                it.filterState.updateState(
                    null,
                    it.filterState.value.copy(
                        filters = it.filterState.value.filters.copy(houseTypeFilters = houseTypeFilters)
                    )
                )
            }
            Unit
        }

        // The number is converted to Float, so an Int 3 arrives as 3.0f, and whatever apiService
        // returns becomes the callback's result; kind 14 does the same.
        13 -> {
            val month = (p1 as Number).toFloat()
            (receiver as ApiServiceHolder15).apiService(month)
        }

        14 -> {
            val date = (p1 as Number).toFloat()
            (receiver as ApiServiceHolder15).apiService(date)
        }

        // Unlike the filter branches, this assigns the state's value directly instead of calling
        // updateState, keeping every field except comment.
        15 -> {
            val comment = p1 as String
            val reviewState = (receiver as StayReviewTripViewModel).reviewState
            reviewState.value = reviewState.value.copy(comment = comment)
            Unit
        }

        // Three outcomes: a printable key press inserts text when the field is editable, and a key
        // whose type matches 2 and maps to a command runs that command. Everything else is left
        // unconsumed, which is returned as false.
        16 -> {
            // unicodeChar is 0 for keys with no character, and Character.isISOControl(0) is true,
            // so such keys and any non-down action skip insertion and go to the command lookup.
            val keyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
            val viewModel = receiver as KeyEventProcessor
            // A printable key press becomes a text insertion
            val textCommand: InsertTextCommand? =
                if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyState = viewModel.deadKeyState
                    val unicodeChar = keyEvent.unicodeChar
                    // The top bit is KeyCharacterMap.COMBINING_ACCENT and the mask keeps the
                    // accent itself; since this returns null, the accent press inserts nothing and
                    // falls through to the command lookup below.
                    val codePoint: Int? = if ((unicodeChar and 0x80000000.toInt()) != 0) {
                        // Accent key: keep it and combine it with the next character
                        deadKeyState.pendingDeadChar = unicodeChar and 0x7fffffff
                        null
                    } else {
                        // A pending accent is used once and then cleared.
                        // KeyCharacterMap.getDeadChar combines it with this character, so an acute
                        // accent followed by e gives é; when no combination exists (0), the plain
                        // character is inserted and the accent is dropped.
                        val pendingDeadChar = deadKeyState.pendingDeadChar
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes characters outside the Basic Multilingual Plane
                        // as a surrogate pair, so the inserted string can be two chars long.
                        InsertTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
            val selectionState = viewModel.selectionState
            val editable = viewModel.editable
            var consumed = false
            // On a field that is not editable, a printable key is neither applied nor tried as a
            // command, so consumed stays false.
            if (textCommand != null) {
                if (editable) {
                    viewModel.applyCommands(ListHelpers.singletonListOf(textCommand))
                    selectionState.cachedOffset = null
                    consumed = true
                }
            } else if (KeyEventTypes.isSame(KeyEvents.typeOf(keyEvent), 2)) {
                // A code of 0 means the key maps to no command, and the event is left unconsumed.
                val command = viewModel.keyMapping.commandCodeFor(keyEvent)
                if (command != 0) {
                    // Codes 1 to 17 and 26 to 43 leave the text alone, while 18 to 25 and 44 to 48
                    // edit it; any other non-zero code throws NullPointerException, and an editing
                    // code such as 20 on a read-only field is skipped, leaving consumed false.
                    val editsText = when (command) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    // Commands that change the text only run when the field is editable
                    if (!editsText || editable) {
                        // handled starts true and is shared with the runner through the Ref, so
                        // the runner can mark the key as not handled, and that value becomes the
                        // result.
                        val handled = Ref.BooleanRef()
                        handled.element = true
                        val commandRunner = KeyCommandRunner(command, viewModel, handled)
                        val layout = viewModel.fieldState.currentLayout()
                        val currentValue = viewModel.currentValue
                        // The runner works on this context, built from the value, layout, position
                        // mapping and selection state captured before it runs; its selection and
                        // text are compared with the old value afterwards.
                        val textMovement = SelectionCommandContext(
                            currentValue,
                            viewModel.positionMapping,
                            layout,
                            selectionState
                        )
                        commandRunner.invoke(textMovement)

                        // onValueChange fires only when the command changed the selection or the
                        // text, so a move that leaves the cursor where it was sends no new value.
                        if (!TextRange.areEqual(textMovement.selection, currentValue.selection) ||
                            textMovement.text != currentValue.text
                        ) {
                            val selection = textMovement.selection
                            viewModel.onValueChange.invoke(
                                currentValue.copy(text = textMovement.text, selection = selection)
                            )
                        }

                        // Set after every command that ran, whether or not it changed anything,
                        // and skipped when undoHistory is null.
                        viewModel.undoHistory?.forceSnapshot = true

                        consumed = handled.element
                    }
                }
            }
            consumed
        }

        // NONE does nothing; the other actions write to mutableUiState or start a submission, and
        // the branch always returns Unit.
        25 -> {
            val action = p1 as ReviewAction
            val viewModel = receiver as ReviewViewModel
            if (action != ReviewAction.NONE) {
                viewModel.mutableUiState.let { stateFlow ->
                    when (action) {
                        is ReviewAction.Rating -> {
                            // Each write rereads the value and retries until compareAndSet
                            // succeeds, so a change made between the read and the write is built
                            // upon instead of overwritten.
                            while (true) {
                                val state = stateFlow.value
                                if (stateFlow.compareAndSet(state, state.copy(tripItem = action.tripItem))) break
                            }
                        }

                        is ReviewAction.Comment -> {
                            while (true) {
                                val state = stateFlow.value
                                if (stateFlow.compareAndSet(state, state.copy(comment = action.comment))) break
                            }
                        }

                        // Clear resets loading, error, result and comment, keeping tripItem and
                        // any other fields.
                        ReviewAction.Clear -> {
                            while (true) {
                                val state = stateFlow.value
                                if (stateFlow.compareAndSet(
                                        state,
                                        state.copy(isLoading = false, error = null, result = null, comment = "")
                                    )
                                ) break
                            }
                        }

                        is ReviewAction.Submit -> {
                            // The rating is widened to Double, so a rating of 4 is sent as 4.0,
                            // while hotel is always the trip item's hotel id whatever its type.
                            val rating = action.rating.toDouble()
                            val hotelId = viewModel.uiState.source.value.tripItem?.hotel?._id
                            val source = viewModel.uiState.source
                            val tripItemId = source.value.tripItem?._id
                            val propertyType = source.value.tripItem?.type
                            val tripItem = source.value.tripItem
                            // The trip item's type picks the property id: "EVENT" takes event._id,
                            // "PACKAGE" the adventure package's id, both "SPECIAL_OFFER" and
                            // "BOOKING" the hotel's id, and a null or unknown type gives null.
                            val propertyId = when (tripItem?.type) {
                                "DAY_TRIP" -> {
                                    tripItem.dayTrip?._id
                                }
                                "SPECIAL_OFFER" -> {
                                    tripItem.hotel?._id
                                }
                                "PACKAGE" -> {
                                    tripItem.adventurePackage?._id
                                }
                                "EVENT" -> {
                                    tripItem.event?._id
                                }
                                "EXPERIENCE" -> {
                                    tripItem.experience?._id
                                }
                                "BOOKING" -> {
                                    tripItem.hotel?._id
                                }
                                else -> {
                                    null
                                }
                            }
                            val checkoutDate = source.value.comment
                            val comment = source.value.comment
                            val reviewRequest = Reviews(
                                rating = rating,
                                comment = comment,
                                hotel = hotelId,
                                ratingToHost = action.ratingToHost,
                                oncheckImages = tripItemId,
                                propertyType = propertyType,
                                propertyId = propertyId,
                                checkoutDate = checkoutDate
                            )
                            // The request is complete before launch, so it reflects the state when
                            // Submit arrived; submitReview runs in viewModelScope, which is
                            // cancelled when the view model is cleared.
                            viewModel.viewModelScope.launch {
                                viewModel.submitReview(reviewRequest)
                            }
                        }

                        else -> Unit
                    }
                }
            }
            Unit
        }

        else -> throw IllegalStateException()
    }
}
