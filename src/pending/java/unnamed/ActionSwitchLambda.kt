package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One lambda class serving many call sites: kind picks the branch, and each branch casts receiver,
 * extra and callback to the types that branch expects, so a mismatched argument throws
 * ClassCastException.
 */
class ActionSwitchLambda(
    private val receiver: Any?,
    private val extra: Any?,
    private val callback: Any?,
    private val kind: Int
) : () -> Any? {
    /**
     * Returns Unit for every branch except 0, which returns the item provider, and 9, which
     * returns true.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Build the item provider for the current content and visible range
                val content = (receiver as ObservableState).value as IntervalContent
                val listState = extra as DelayController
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

            // Toggle the state, then pass the listing on
            2 -> {
                val isMapToggled = receiver as MutableStateHolder
                // Flips the stored Boolean; a non-Boolean value throws here before the listing is
                // passed on.
                isMapToggled.value = (isMapToggled.value as Boolean).not()
                val listingsResultStateDto = extra as ListingsResultDto?
                listingsResultStateDto?.let { (callback as (ListingsResultDto) -> Unit)(it) }
            }


            // Toggle the state, then pass the listing on
            3 -> {
                val isMapToggled = receiver as MutableStateHolder
                isMapToggled.value = (isMapToggled.value as Boolean).not()
                val listingsResultStateDto = extra as ListingsResult?
                listingsResultStateDto?.let { (callback as (ListingsResult) -> Unit)(it) }
            }


            // Get place details on select auto-complete location predictions
            4 -> {
                // The query is set to the chosen description and the old predictions are cleared
                // before the details fetch, so the list does not show stale suggestions.
                val prediction = extra as LocationPrediction
                val query = prediction.description
                val viewModel = receiver as LocationViewModel
                viewModel.setQuery(query)
                viewModel.predictions.clear()
                viewModel.fetchPlaceDetails(prediction)
                (callback as () -> Unit)()
            }

            // update message state
            5 -> {
                (receiver as MessagingViewModel).setEditMode(
                    newContent = null, newIsEditMode = EditMode.SEND
                )
                (callback as MutableStateHolder).value = ""
                (extra as androidx.compose.ui.focus.b).a(8, false, true)
            }

            6 -> {
                val isLoading = callback as MutableStateHolder
                // This local shadows the constructor callback for the rest of the branch; the
                // launched block sees the DelayController.
                val callback = extra as DelayController
                Functions.launch(receiver as ScopeHolder) {
                    // The loading flag is set inside the coroutine, so it turns true only once the
                    // launch runs.
                    isLoading.value = true

                    (callback as? () -> Unit)?.let { it() }
                }
            }

            // Closes first, then runs the receiver action, then clears focus.
            7 -> {
                (callback as MutableStateHolder).value = false
                (receiver as () -> Unit)?.let { it() }
                (extra as androidx.compose.ui.focus.b).a(8, false, true)
            }

            8 -> {

                // hide the sheet if it may be hidden, then notify when done
                val sheetState = receiver as ActionSource
                // Hides only when the swipe state accepts Hidden; otherwise neither the hide nor
                // the completion callback runs.
                if (sheetState.swipeState.confirmStateChange.invoke(DrawerState.Hidden) as Boolean) {
                    Functions.launch(extra as ScopeHolder) { sheetState.hide() }
                        .invokeOnCompletion(AnimationListener(sheetState, callback as () -> Unit, 0));
                }
            }


            9 -> {
                // Collapses the other sheet only when the first one accepts Expanded; returns true
                // whether or not it collapsed.
                if ((receiver as ActionSource).swipeState.confirmStateChange.invoke(DrawerState.Expanded) as Boolean) {
                    val sheetState = callback as ActionSource
                    Functions.launch(extra as ScopeHolder) { sheetState.collapse() }
                }
                return true
            }


            // Toggle Saved event favorites
            10 -> {
                // Uses the event id when present, otherwise the callback string as the id.
                val event2 = (extra as EventState).singleEvent;
                (receiver as (String) -> Unit).let {

                    // Call invoke function of callback
                    it(event2?.get_id() ?: callback as String)
                }
            }


            // Reset the cart state
            11 -> {
                (extra as MutableStateHolder).value = false;
                (callback as MutableStateHolder).value = null;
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

            /*
            * Handle auth check
            * */
            12 -> {
                // A non-null value counts as signed in and navigates; null instead sets the flag
                // that shows the auth prompt.
                if ((extra as MutableStateHolder).value != null) {
                    (receiver as NavigationActionLambda2).invoke()
                } else {
                    (callback as MutableStateHolder).value = true;
                }
            }


            // Verify form fields on send: 1
            13 -> {
                val form = receiver as MessageState3
                val context = extra as Context
                when {
                    // An empty email is reported before the format check, so the user sees one
                    // message at a time.
                    form.email.isEmpty() -> AppUtils.showToast(
                        context, "Fields cannot be empty"
                    )
                    !AppUtils.isValidEmail(form.email) -> AppUtils.showToast(
                        context, "Provide a valid email"
                    )
                    else -> {
                        (callback as ViewModelCallbackAdapter)(UnitValue)
                    }
                }
            }


            // Verify form fields on send: 2
            14 -> {
                // get fields and check if empty
                val emailField = (receiver as MessageState3).email;
                val context = extra as Context
                val phoneField = (receiver).phone
                val firstName = (receiver).firstName;
                val lastName = (receiver).lastName;

                when {
                    // Any empty field is caught here, so the single-field empty checks below never
                    // fire; only the email format check can still fail after this.
                    emailField.isEmpty() || phoneField.isEmpty() || firstName.isEmpty()
                            || lastName.isEmpty() -> {
                        AppUtils.showToast(context, "Fields cannot be empty")
                    }
                    firstName.isEmpty() -> {
                        AppUtils.showToast(context, "First name is empty")
                    }
                    lastName.isEmpty() -> {
                        AppUtils.showToast(context, "Last name is empty")
                    }
                    !AppUtils.isValidEmail(emailField) -> {
                        AppUtils.showToast(context, "Provide a valid email")
                    }
                    phoneField.isEmpty() -> {
                        AppUtils.showToast(context, "Phone number is empty")
                    }
                    else -> {
                        // form is valid
                        (callback as SearchCallbackFunction)(SaveSuccess)
                    }
                }
            }


            // Number of guests selector state
            15 -> {

                // Get the updated value
                val updatedValue = ((extra as MutableStateHolder).value as Number).toInt();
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


            // Update the dates: check-in and check-out dates
            16 -> {
                val checkInDate = (receiver as MutableStateHolder).value as String;
                var formattedCheckIn: String?

                if (checkInDate != "") {
                    // Reformats e.g. "Mar 05, 2024" to "03/05/2024"; if parsing fails the raw text
                    // is passed through unchanged.
                    formattedCheckIn = try {
                        val inputDateFormat =
                            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                        val outputDateFormat =
                            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                        outputDateFormat.format(inputDateFormat.parse(checkInDate))
                    } catch (e: java.lang.Exception) {
                        Log.e("ERROR ON CONVERT DATES", e.message.toString());
                        checkInDate;
                    }
                } else {
                    // An empty date becomes null so the callback can tell "not chosen" from a
                    // value.
                    formattedCheckIn = null;
                };

                // format the checkOutDate
                val checkOutDate = (extra as MutableStateHolder).value as String;

                var formattedCheckOut: String?

                if (checkOutDate != "") {
                    formattedCheckOut = try {
                        val inputDateFormat =
                            SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

                        val outputDateFormat =
                            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

                        outputDateFormat.format(inputDateFormat.parse(checkOutDate))
                    } catch (e: java.lang.Exception) {
                        Log.e("ERROR ON CONVERT DATES", e.message.toString());
                        checkOutDate;
                    }
                } else {
                    formattedCheckOut = null;
                };

                // Update dates accordingly: [check-in and check-out]
                (callback as (String?, String?) -> Unit).let {
                    it(
                        formattedCheckIn, formattedCheckOut
                    )
                };
            }

            17 -> {
                (receiver as GraphicsLayerHost).supervise(
                    extra as ScreenState, callback as ScreenAction
                )
            }

            18 -> {
                // For an empty list this is -1, which is passed straight to scrollTo.
                val lastIndex = (receiver as List<*>).size - 1
                val holder = callback as ValueHolder2
                Functions.launch(extra as ScopeHolder) {
                    holder.scrollTo(lastIndex)
                }
            }


            // Handle auth check
            19 -> {
                if ((extra as MutableStateHolder).value != null) {
                    (receiver as NavigationActionLambda3).invoke()
                } else {
                    (callback as MutableStateHolder).value = true;
                }
            }


            20 -> {
                ChatContentKt.setVisible(callback as MutableStateHolder, false);

                val onSelect = receiver as (InventoryType, Int) -> Unit
                // Ordinal 2 maps to index 2; every other inventory type maps to 0.
                var invType =
                    if ((extra as InventoryType).ordinal == 2) 2 else 0;
                onSelect(extra, invType);
            }

            // Go to experience if from experience else go to trips
            21 -> {
                if ((receiver as CheckoutPaymentState).inventoryType == InventoryType.EXPERIENCE) {
                    (extra as () -> Unit)()
                } else {
                    (callback as () -> Unit)()
                }
            }


            22 -> {
                // Throws if no trip id was given; the trip type is also asserted non-null below.
                val tripId = (extra as String?)!!
                val trip = ((callback as ContactUsUiState).data as SingleTripItem).trip
                (receiver as (String, String) -> Unit)(tripId, trip?.type!!)
            }


            // The three actions run in this fixed order.
            23 -> {
                (receiver as RefreshCallback)()
                (extra as PaymentFlowLambda)()
                (callback as PaymentActionLambda)()
            }


            // prompt user to enter an OTP value
            24 -> {
                // get OTP value
                val otp = (callback as MutableStateHolder).value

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


            // on verify identity click
            26 -> {

                // Track the verification event
                val mixpanel = (receiver as Context).getMixpanelInstance();
                val user = (extra as UserDetails?);
                mixpanel?.track("Android Smile Verification");
                // A user with no status is treated as DECLINED.
                val verificationStatus = user?.verificationStatus ?: "DECLINED";

                user?.let {

                    // The callback always runs; a user whose status is not DECLINED also gets the
                    // already-verified toast.
                    if (verificationStatus.equals("DECLINED")) (callback as () -> Unit)() else {
                        (callback as () -> Unit)();
                        Toast.makeText((receiver), "Already verified", Toast.LENGTH_SHORT)
                            .show();
                    }
                } ?: (callback as () -> Unit)();
            };


            // Handle auth check
            27, 28 -> {
                // Null means signed out: show the auth prompt instead of running the action.
                if ((extra as MutableStateHolder).value == null) {
                    (callback as MutableStateHolder).value = true;
                } else {
                    (receiver as BusinessState)();
                }
            }

            // Handle auth check
            else -> {
                // Any other kind falls back to the same auth check as 27 and 28.
                if ((extra as MutableStateHolder).value == null) {
                    (callback as MutableStateHolder).value = true;
                } else {
                    (receiver as BusinessState)();
                }
            }
        }
        return Unit
    }
}
