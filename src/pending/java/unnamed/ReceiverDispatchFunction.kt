/*
 * Acts as many different one-argument callbacks in one class, with selector choosing the branch.
 * Each branch casts receiver, taken from FunctionReferenceImpl, to the view model, activity or
 * node it expects, then casts p0 to the argument type. Most branches forward p0 to a view model
 * method or copy it into one field of a state flow, then return Unit. The two focus branches
 * return ActionRunner results, and the two cursor branches return the converted rows. A receiver
 * or argument of the wrong type throws ClassCastException, and any selector without its own branch
 * runs the SearchExperiencesViewModel branch.
 */
package unnamed

import android.database.Cursor
import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import com.app.tripitacaandroidapplication.activity.MainActivity
import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginBottomSheetViewModel
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.ContactsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.listings.RecentSearchesResult
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.AuthBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ContinueWithEmailBody
import com.paystack.android.ui.paymentsheet.PaymentSheetResultContract
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * arity, receiver, owner, name, signature and flags go straight to FunctionReferenceImpl; only
 * selector is read here, and it must match the receiver's type.
 */
class ReceiverDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The only entry point; p0 is the single argument of whichever callback selector picks.
     */
    override fun invoke(p0: Any?): Any? {
        when (selector) {
            0 -> {
                // The cast is unchecked, so a list of other elements fails later when items are
                // read. Each search is wrapped with selected set to false, and update retries its
                // lambda if the flow changes concurrently.
                val searches = p0 as List<RecentSearchesResult>
                (receiver as HomeFiltersViewModel).filtersState.update { current ->
                    current.copy(
                        recentSearches = searches.map { SelectableRecentSearch(it, false) }.toMutableList()
                    )
                }
                return Unit
            }

            1 -> {
                (receiver as FiltersViewModel).setMaxPrice(p0 as String)
                return Unit
            }

            2 -> {
                // Moves focus into the embedded view. If that view or one of its children already
                // has focus, this returns DEFAULT without requesting anything.
                val direction = (p0 as SizeChecker).value
                val node = receiver as FocusTargetNode2
                val view = ComposeAmenitiesRenderer.embeddedView(node)
                if (view.isFocused || view.hasFocus()) {
                    return ActionRunner.DEFAULT
                }
                val focusOwner = (NodeChainUtils.requireOwner(node) as ComposeHostView).focusOwner
                val view2 = NodeChainUtils.requireOwner(node) as View
                val success =
                    AppUtilsKt.requestFocusCompat(view, AppUtilsKt.toGravityConstant(direction), ComposeAmenitiesRenderer.focusedRect(focusOwner, view2, view))
                // A granted request gives DEFAULT and a refused one gives CANCEL.
                return if (success) {
                    ActionRunner.DEFAULT
                    } else {
                    ActionRunner.CANCEL
                }
            }

            3 -> {
                val direction = (p0 as SizeChecker).value
                val node = receiver as FocusTargetNode2
                val view = ComposeAmenitiesRenderer.embeddedView(node)
                // Moves focus out of the embedded view; it acts only while that view holds focus
                // and otherwise returns DEFAULT.
                if(view.hasFocus() ) {

                    val focusOwner = (NodeChainUtils.requireOwner(node) as ComposeHostView).focusOwner
                    val view2 = NodeChainUtils.requireOwner(node) as View
                    val (view3, targetRect, focusDirection) = when (view) {
                        is ViewGroup -> {
                            val targetRect = ComposeAmenitiesRenderer.focusedRect(focusOwner, view2, view)
                            // Falls back to FOCUS_DOWN when toGravityConstant returns null.
                            val focusDirection: Int = AppUtilsKt.toGravityConstant(direction) ?: View.FOCUS_DOWN
                            // When the node has a focused child, the search starts from that
                            // child; otherwise it starts from targetRect. Either search runs over
                            // the host view, which must be a ViewGroup or the cast throws.
                            val handle = FocusFinder.getInstance().run {
                                val focusedView = node.focusedChild
                                if (focusedView != null) {
                                    findNextFocus(view2 as ViewGroup, focusedView, focusDirection)
                                } else {
                                    findNextFocusFromRect(view2 as ViewGroup, targetRect, focusDirection)
                                }
                            }

                            Triple(handle, targetRect, focusDirection)
                        }
                        else -> Triple(null, Rect(), View.FOCUS_DOWN)
                    }

                    // A candidate counts only if it lies inside the embedded view.
                    val isTargetValid = view3?.let { ComposeAmenitiesRenderer.containsDescendant(view, it) } ?: false
                    if (view3 != null && isTargetValid) {
                        // Focus moves to that candidate and CANCEL is returned. Otherwise focus
                        // returns to the host view with DEFAULT, and a host that refuses focus
                        // throws IllegalStateException.
                        view3.requestFocus(focusDirection, targetRect)
                        return ActionRunner.CANCEL
                    } else if (view2.requestFocus()) {
                        return ActionRunner.DEFAULT
                    } else {
                        throw IllegalStateException("host view did not take focus")
                    }
                } else {
                    return ActionRunner.DEFAULT
                }
            }

            4 -> {
                val mutableStateFlow = (receiver as ForgotPasswordViewModel).uiState
                // Only email changes; every other field of the current state is copied unchanged.
                mutableStateFlow.value = mutableStateFlow.value.copy(email = p0 as String)
                return Unit
            }

            5 -> {
                val dayTripEvent = p0 as DayTripEvent
                (receiver as DayTripViewModel).onEvent(dayTripEvent)
                return Unit
            }

            // This branch never returns: a null argument throws NullPointerException and any other
            // value throws ClassCastException.
            6 -> {
                // no argument is accepted by this reference
                if (p0 == null) {
                    throw NullPointerException("p0")
                }
                throw ClassCastException()
            }

            7 -> {
                val value = (receiver as GetListingsViewModel).loadingState
                val isLoading = p0 as Boolean
                // The lambda ignores the current value, so the flow simply takes isLoading.
                value.update { isLoading }
                return Unit
            }

            8 -> {

                // Adds one of a hotel rate, recomputes that row's total and then the overall fare.
                // With an empty list nothing happens.
                val hotels = (receiver as HotelsViewModel).hotelsState

                val tripDet = (p0 as ValueWrapper).item

                val totalRate: Double

                if (hotels.value.list.isNotEmpty()) {

                    val itemId = tripDet

                    // The wrapped item must already be in the list; if it is not, i is -1 and the
                    // indexing throws.
                    var i = hotels.value.list.indexOfFirst { it.item == itemId }
                    hotels.value.list[i].quantity = hotels.value.list[i].quantity.plus(1)

                    // A null rate or net counts as 0.0. Example: net 120.0 and quantity 2 becomes
                    // 3, so the total is 360.0.
                    hotels.value.list[i].total =
                        (tripDet?.rate?.net ?: 0.0) * hotels.value.list[i].quantity

                    // totalFare is the sum of every row's total, not just the row changed. Rows
                    // are changed in place, then the same list is copied into a new state.
                    totalRate = hotels.value.list.sumOf { it.total }
                    hotels.update {
                        it.copy(list = hotels.value.list, totalFare = totalRate)
                    }

                }

                return Unit
            }

            9 ->{

                (receiver as HotelsViewModel).run {
                    // Takes one away from a hotel rate in the same way as branch 8, using the same
                    // lookup and the same -1 precondition.
                    val rates =  hotelsState.value

                    val tripDet = (p0 as ValueWrapper).item
                    var totalRate : Double


                    if(rates.list.isNotEmpty()){


                        val itemId = tripDet

                        var i = rates.list.indexOfFirst { it.item == itemId }
                        // Quantity stops at zero, so neither it nor the total goes below zero.
                        if (rates.list[i].quantity > 0) {
                            rates.list[i].quantity = rates.list[i].quantity.minus(1)
                        }
                        // Example: net 80.0 and quantity 1 becomes 0, so the total is 0.0. A row
                        // already at 0 stays 0 and its total is recomputed as 0.0.
                        rates.list[i].total = (tripDet?.rate?.net ?: 0.0) * rates.list[i].quantity

                        // The fare is resummed over all rows and written back with update.
                        totalRate = rates.list.sumOf { it.total }
                        hotelsState.update {
                            it.copy(list = hotelsState.value.list, totalFare = totalRate)
                        }


                    }
                }
                return  Unit
            }

            10 -> {

                (receiver as PaymentViewModelViewModel).setPhone(p0 as String)
                return Unit
            }

            11 ->{

                (receiver as CancelHandler).onCancel(p0 as Throwable?)
                return  Unit
            }

            12 ->{
                // The converted rows are returned to the caller instead of Unit.
                return (receiver as CursorRowMapper).convertRows(p0 as Cursor)
            }

            13 ->{
                // Same conversion as branch 12, reached through a different selector.
                return (receiver as CursorRowMapper).convertRows(p0 as Cursor)
            }

            14 -> {

                (receiver as LocationViewModel).searchPlaces(p0 as String)
                return  Unit
            }

            15 ->  {

                (receiver as LocationViewModel).fetchPlaceDetails(p0 as LocationPrediction)
                return Unit
            }

            16 ->{


                val viewModel = receiver as LoginBottomSheetViewModel
                val mutableLoginState = viewModel.mutableLoginState

                // Only loginIdentifier is replaced; update retries on concurrent changes.
                mutableLoginState.update { currentState ->
                    currentState.copy(loginIdentifier = p0 as String)
                }

                return  Unit
            }

            17 -> {
                 return  (receiver as LoginViewModel).run {
                     continueWithEmail(

                         ContinueWithEmailBody(
                             AuthBodyInfo(
                                 email = (p0 as LoginState).loginIdentifier.lowercase()
                             ),
                             true
                         )
                     )

                     return@run Unit
                 }
            }

            18 -> {

                val string = p0 as String
                // The activity's payment sheet host and its result launcher must be of the shown
                // types, or the casts throw.
                val paymentSheet = (receiver as MainActivity).paymentSheet
                val host = paymentSheet.launcherHost as PaymentSheetHost
                (host.resultLauncher as ResultLauncher).launch(
                    PaymentSheetResultContract.Args(string)
                )

                return Unit
            }


            19 -> {

                val input = p0 as String

                val viewModel = receiver as DeclineOfferViewModel
                // Input is accepted only if it is non-empty and every character matches \d. For
                // example, "250" is stored while "" or "12a" leaves the state unchanged.
                if (input.isNotEmpty() && Regex("^\\d+$").matches(input)) {
                    viewModel.run {
                       val mutableStateFlow = declineState
                        // If AppUtils.isDigitsOnly rejects the input, amount is set to "0" instead
                        // of the input.
                        mutableStateFlow.value = mutableStateFlow.value.copy(
                            amount = if (!AppUtils.isDigitsOnly(input)) {
                                "0"
                            } else {
                                input
                            }
                        )
                    }

                }

                return Unit
            }

            20 -> {

                val mutableStateFlow = (receiver as DeclineOfferViewModel).declineState
                // Only reason changes; the other fields are kept.
                mutableStateFlow.value = mutableStateFlow.value.copy(reason = p0 as String)
                return Unit
            }

            21 -> {

                val mutableStateFlow = (receiver as DeclineOfferViewModel).declineState
                // Only note changes; the other fields are kept.
                mutableStateFlow.value = mutableStateFlow.value.copy(note = p0 as String)
                return Unit
            }

            22 -> {

                val text = p0 as String
                (receiver as MessagingViewModel).setMessageText(text)
                return Unit
            }

            23 -> {

                (receiver as MessagingViewModel).searchUsers(p0 as String)
                return Unit
            }

            24 -> {

                val input = p0 as String
                val viewModel = receiver as PaystackPaymentViewModel
                val mutableStateFlow = viewModel.formState
                // Only the number field of formState changes.
                mutableStateFlow.update { currentState ->
                    currentState.copy(
                        number = input,
                    )
                }



      return Unit
            }

            25 -> {


                val viewModel = receiver as ContactsViewModel
                viewModel.onSearchQueryChanged(p0 as String)
                return Unit
            }

            26 ->{


                val viewModel = receiver as ContactsViewModel
                // The cast assumes uiState is backed by a MutableStateFlow of AirtimeFormState.
                // Its current value is copied with the new receiverName and written to _contacts.
                val currentState = (viewModel.uiState.backingFlow as MutableStateFlow<AirtimeFormState>).value

                val newState= currentState.copy(
                    receiverName = p0 as String
                )

                viewModel._contacts.value = newState
                return Unit
            }

            27 ->{


                val viewModel = receiver as ContactsViewModel
                viewModel.onFilterChanged(p0 as String)
                return Unit
            }

            28 ->{


                val viewModel = receiver as ContactsViewModel
                val number = p0 as String

                // The account number is stored only if it has no space, hyphen, period or comma
                // and is at most 6 characters. For example, "12345" is stored, while "12-34" or
                // "1234567" is ignored.
                if( !number.containsText(" " , false) && !number.containsText("-" , false) &&
                    !number.containsText("." , false) && !number.containsText("," , false) &&
                    number.length <= 6 ){
                viewModel.run {

                    val newState = (viewModel.uiState.backingFlow as MutableStateFlow<AirtimeFormState>).value.copy(
                        accountNumber = number
                    )

                    // Like branch 26, this reads the state from uiState's backing flow and writes
                    // the copy to _contacts.
                    viewModel._contacts.value = newState
                }

                }
                return Unit
            }

            else -> {
                (receiver as SearchExperiencesViewModel).updateRecentSearches(p0 as List<*>)
                return Unit
            }
        }
    }
}
