/*
 * Runs one screen action per invoke, for example toggling a boolean state and forwarding a
 * listing, picking a location prediction, validating contact forms, reformatting check-in and
 * check-out strings, routing after checkout, starting identity verification, or gating an action
 * on a non-null state. The constructor values are read only inside invoke, so they need to match
 * the branch that kind selects. Several kinds share one gate: a non-null value in extra runs
 * receiver, and a null one sets the callback state to true.
 */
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
 * ClassCastException. Kinds 0, 1, 5, 7, 8, 9, 11, 15, 17, 18, 20 and 23 to 25 wait in
 * ActionSwitchLambdaPendingKinds.kt.
 */
class ActionSwitchLambda(
    private val receiver: Any?,
    private val extra: Any?,
    private val callback: Any?,
    private val kind: Int
) : () -> Any? {
    /**
     * Returns Unit for every branch.
     */
    override fun invoke(): Any? {
        // kind never changes after construction, so an instance always takes the same branch;
        // kinds with no branch of their own fall to the final else.
        when (kind) {
            // Toggle the state, then pass the listing on
            2 -> {
                val isMapToggled = receiver as MutableState<Any?>
                // The value must already be a Boolean or the cast throws; the flip happens even
                // when extra is null, and in that case the safe call skips the callback.
                isMapToggled.value = (isMapToggled.value as Boolean).not()
                val listingsResultStateDto = extra as ListingsResultDto?
                listingsResultStateDto?.let { (callback as (ListingsResultDto) -> Unit)(it) }
            }


            // Toggle the state, then pass the listing on
            3 -> {
                val isMapToggled = receiver as MutableState<Any?>
                isMapToggled.value = (isMapToggled.value as Boolean).not()
                // Same as kind 2, but the listing is the domain ListingsResult, so the callback
                // must take that type instead of the DTO.
                val listingsResultStateDto = extra as ListingsResult?
                listingsResultStateDto?.let { (callback as (ListingsResult) -> Unit)(it) }
            }


            // Get place details on select auto-complete location predictions
            4 -> {
                val prediction = extra as LocationPrediction
                val query = prediction.description
                val viewModel = receiver as LocationViewModel
                viewModel.setQuery(query)
                // Predictions are cleared before the detail fetch starts, and the callback runs
                // only after fetchPlaceDetails returns.
                viewModel.predictions.clear()
                viewModel.fetchPlaceDetails(prediction)
                (callback as () -> Unit)()
            }

            6 -> {
                val isLoading = callback as MutableState<Any?>
                val callback = extra as LazyListState
                CoroutineBuilders.launch(receiver as ScopeHolder) {
                    isLoading.value = true

                    (callback as? () -> Unit)?.let { it() }
                }
            }

            // Toggle Saved event favorites
            10 -> {
                // The event's own id wins; callback is used as the id, and must then be a String,
                // only when the single event or its id is null.
                val event2 = (extra as EventState).singleEvent;
                (receiver as (String) -> Unit).let {

                    // Call invoke function of callback
                    it(event2?.get_id() ?: callback as String)
                }
            }


            /*
            * Handle auth check
            * */
            12 -> {
                // Here the gated action is a NavigationActionLambda2; the callback state is
                // written only on the null path.
                if ((extra as MutableState<Any?>).value != null) {
                    (receiver as NavigationActionLambda2).invoke()
                } else {
                    (callback as MutableState<Any?>).value = true;
                }
            }


            // Verify form fields on send: 1
            13 -> {
                val form = receiver as MessageState3
                val context = extra as Context
                // Checks stop at the first failure, so an empty email gets only the empty-fields
                // toast; the callback receives Unit only after both checks pass.
                when {
                    form.email.isEmpty() -> AppUtils.showToast(
                        context, "Fields cannot be empty"
                    )
                    !AppUtils.isValidEmail(form.email) -> AppUtils.showToast(
                        context, "Provide a valid email"
                    )
                    else -> {
                        (callback as ViewModelCallbackAdapter)(Unit)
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
                    // The first condition already catches any empty field, so each invalid form
                    // shows exactly one toast, and the callback runs only when all four fields are
                    // filled and the email is valid.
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
                        (callback as (Any?) -> Unit)(Unit)
                    }
                }
            }

            // Update the dates: check-in and check-out dates
            16 -> {
                // Both values must be Strings; an empty string becomes null instead of being
                // parsed.
                val checkInDate = (receiver as MutableState<Any?>).value as String;
                var formattedCheckIn: String?

                if (checkInDate != "") {
                    // Parsing reads month names in the default locale; on failure the error is
                    // logged and the raw text passes through, so the callback may get either
                    // pattern.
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
                    formattedCheckIn = null;
                };

                // format the checkOutDate
                val checkOutDate = (extra as MutableState<Any?>).value as String;

                var formattedCheckOut: String?

                if (checkOutDate != "") {
                    // Check-out follows the check-in rules: empty gives null, and unparsable text
                    // passes through after a log entry.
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
                    // Both values go out in one call, check-in first, and either may be null on
                    // its own.
                    it(
                        formattedCheckIn, formattedCheckOut
                    )
                };
            }

            // Handle auth check
            19 -> {
                // Same gate as kind 12, running a NavigationActionLambda3 instead.
                if ((extra as MutableState<Any?>).value != null) {
                    (receiver as NavigationActionLambda3).invoke()
                } else {
                    (callback as MutableState<Any?>).value = true;
                }
            }


            // Go to experience if from experience else go to trips
            21 -> {
                // Only the EXPERIENCE type runs extra; every other inventory type runs callback.
                if ((receiver as CheckoutPaymentState).inventoryType == InventoryType.EXPERIENCE) {
                    (extra as () -> Unit)()
                } else {
                    (callback as () -> Unit)()
                }
            }


            22 -> {
                // Both the id and the trip type are forced non-null, so a null id, trip or type
                // throws NullPointerException before receiver runs; callback's data must be a
                // SingleTripItem.
                val tripId = (extra as String?)!!
                val trip = ((callback as ContactUsUiState).data as SingleTripItem).trip
                (receiver as (String, String) -> Unit)(tripId, trip?.type!!)
            }


            // on verify identity click
            26 -> {

                // Track the verification event
                val mixpanel = (receiver as Context).getMixpanelInstance();
                // The event is tracked on every click, before any check, and is skipped only when
                // the context yields no instance.
                val user = (extra as UserDetails?);
                mixpanel?.track("Android Smile Verification");
                // A missing status counts as declined.
                val verificationStatus = user?.verificationStatus ?: "DECLINED";

                user?.let {

                    // The callback runs on every path; only a known user whose status is not
                    // DECLINED also sees the Already verified toast.
                    if (verificationStatus.equals("DECLINED")) (callback as () -> Unit)() else {
                        (callback as () -> Unit)();
                        Toast.makeText((receiver), "Already verified", Toast.LENGTH_SHORT)
                            .show();
                    }
                } ?: (callback as () -> Unit)();
            };


            // Handle auth check
            27, 28 -> {
                // The gate from kind 12 with its branches swapped; the action run here is a
                // BusinessState.
                if ((extra as MutableState<Any?>).value == null) {
                    (callback as MutableState<Any?>).value = true;
                } else {
                    (receiver as BusinessState)();
                }
            }

            // Handle auth check
            else -> {
                if ((extra as MutableState<Any?>).value == null) {
                    (callback as MutableState<Any?>).value = true;
                } else {
                    (receiver as BusinessState)();
                }
            }
        }
        // Every branch falls through here, so callers always get Unit.
        return Unit
    }
}
