/*
 * Wraps one of several UI callbacks in a single no-argument function, and the branch that runs is
 * chosen by kind when it is invoked. The four public constructors differ only in which argument
 * lands in source, target or action, so each call site must pass its arguments in the order its
 * kind expects. Most branches check a state first: a signed-in user in source (kinds 0 to 8, 18
 * and 19), network status (kind 9) or a non-empty cancellation reason (kind 26). Depending on that
 * check, the branch either runs the action or sets a flag or shows a toast. Nothing is cached
 * between calls, so each invoke rereads the states it was given.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import unnamed.ConfirmCancelTrip as CancelTripRequest

/**
 * Multi-purpose callback whose behaviour is picked by kind; each kind reads source, target and
 * action as different types, so a wrong pairing fails with ClassCastException only when invoked.
 * Kinds 10, 11, 13 to 17, 20 to 25 and 28 wait in UiActionLambdaPendingKinds.kt.
 */
class UiActionLambda private constructor(
    private val kind: Int,
    private val source: Any?,
    private val target: Any?,
    private val action: Any?
) : () -> Any? {
    /**
     * Each secondary constructor forwards by name, so only the parameter order differs: (source,
     * target, action), (source, action, target), (action, target, source) and (action, source,
     * target).
     */
    constructor(source: MutableState<*>, target: MutableState<*>, action: Lambda<*>, kind: Int) : this(kind, source, target, action)
    constructor(source: MutableState<*>, action: Serializable, target: Lambda<*>, kind: Int) : this(kind, source, target, action)
    /**
     * When the third argument is a MutableState, Kotlin picks this overload over the all-Any one
     * below, so the second argument becomes target, not source; for example (vm, navController,
     * stateHolder, 27) stores navController as target.
     */
    constructor(action: Any?, target: Any?, source: MutableState<*>, kind: Int) : this(kind, source, target, action)
    constructor(action: Any?, source: Any?, target: Any?, kind: Int) : this(kind, source, target, action)

    // Returns Unit for every kind.
    override fun invoke(): Any? {
        // kind is fixed at construction, so one instance always takes the same branch.
        when (kind) {
            // Kinds 0 to 8 share one rule: with no user details in source, the Boolean state in
            // target is set to true; otherwise the BusinessState action runs.
            0 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            1 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            2 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            3 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            4 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            5 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            6 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            7 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            8 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            9 -> {
                // Only ConnectionStatus.Available runs the action; any other status shows a toast,
                // with target supplying the Context.
                if ((source as MutableState<ConnectionStatus>).value == ConnectionStatus.Available) {
                    (action as () -> Unit).invoke()
                } else {
                    AppUtils.showToast(
                        target as Context,
                        "Ensure you are connected to internet to proceed"
                    )
                }
            }

            // Calls action with target as the chosen SortFilter, then flips the Boolean in source,
            // so true becomes false; a null value there throws NullPointerException at the !!
            // step.
            12 -> {
                (action as (SortFilter) -> Unit).invoke((target as SortFilter))
                (source as MutableState<Boolean?>).apply {
                    value = !value!!
                }
            }

            // Same login check as kinds 0 to 8 with the branches swapped: a present user runs the
            // NavigationActionLambda2 action, and an absent one sets the target flag.
            18 -> {
                if ((source as MutableState<UserDetails?>).value != null) {
                    (action as NavigationActionLambda2).invoke()
                } else {
                    (target as MutableState<Boolean?>).value = true
                }
            }

            // As kind 18, but the action is a NavigationActionLambda3.
            19 -> {
                if ((source as MutableState<UserDetails?>).value != null) {
                    (action as NavigationActionLambda3).invoke()
                } else {
                    (target as MutableState<Boolean?>).value = true
                }
            }

            26 -> {
                // An empty reason shows a toast with source as the Context, the reverse of kind
                // 9's roles; a reason of only spaces has a length above zero and passes.
                if ((action as TripsState).tripCancellationReason.length == 0) {
                    AppUtils.showToast(
                        source as Context,
                        "Provide a reason for cancellation"
                    )
                } else {
                    // The trips view model's handleEvent, as the cancel-reasons screen hands it on.
                    (target as Function1<Any?, Any?>).invoke(
                        CancelTripRequest
                    )
                }
            }

            27 -> {
                // Stores the event in the view model, then navigates; a null singleEvent still
                // navigates, with the template producing Event_details_screen/null, while an id of
                // 42 gives Event_details_screen/42.
                val singleEvent = (source as MutableState<HostEventState>).value.singleEvent
                (action as EventsViewModel).setEventResponse(singleEvent)
                (target as NavController).navigate(
                    "Event_details_screen/${singleEvent?.get_id()}"
                )
            }

            else -> {
                (action as PaymentMethodsViewModel).apply {
                    // Any kind without its own branch, including 10, 11 and negative values, ends
                    // here: card and bank fields are blanked by copy, keeping the other fields,
                    // before the source callback runs.
                    paymentMethodsState.value = paymentMethodsState.value.copy(
                        cardNumber = "",
                        expiryDate = "",
                        cvv = "",
                        transitNumber = "",
                        institutionNumber = "",
                        transitAccountNumber = "",
                        nameOnCard = "",
                    )
                }
                (source as () -> Unit).invoke()
                // getTracker may return null, in which case the safe call skips tracking and
                // nothing is thrown.
                AnalyticsHelper.getTracker(target as Context)?.track("Android Add Payment Method")
            }
        }
        // Every kind falls through to this Unit result.
        return Unit
    }
}
