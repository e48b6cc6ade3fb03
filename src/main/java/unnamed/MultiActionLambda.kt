/*
 * Defers one action as a no-argument function: a caller fixes a kind and two arguments, and invoke
 * later casts the arguments and runs the matching branch. Every branch returns Unit, so the result
 * only marks that the work finished. Branches forward to handlers, reset view models, navigate or
 * share text. The instance keeps no state beyond its three constructor values.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import kotlin.math.abs

/**
 * One lambda class serves many call sites; kind picks the branch and fixes the runtime types that
 * arg1 and arg2 are cast to, so a mismatched pair throws ClassCastException. (Kinds 0, 3, 5, 8, 9,
 * 13 and 14 wait in the pending MultiActionLambdaPendingKinds.kt.)
 */
class MultiActionLambda(
    val kind: Int, 
    val arg1: Any?, 
    val arg2: Any?
) : () -> Any? {

    /**
     * Fixes kind 12, where function is called with item.
     */
    constructor(function: (TripItem) -> Unit, item: TripItem) : this(12, function, item)

    override fun invoke(): Any? = when (kind) {
        1 -> {
            (arg1 as NavRouteHandler).invoke(arg2 as EventAttendee)
            Unit
        }
        2 -> {
            val value = arg1 as String
            // Blank text skips the callback, so only non-blank text reaches arg2.
            if (StringUtils.isBlank(value).not()) {
                (arg2 as ActionLambda).invoke(value)
            }
            Unit
        }
        4 -> {
            (arg1 as LoginViewModel).resetStates()
            // The view model is reset before navigating, and NavRouteBuilder.HOME is passed as the
            // second navigate argument.
            val callback = NavRouteBuilder.HOME
            val onNavigate = arg2 as NavController
            onNavigate.navigate("Home_screen", callback)
            Unit
        }
        6 -> {
            // A null trip item or a missing event gives an empty id, so the share text is still
            // built.
            val tripItem = arg1 as TripItem?
            val eventId = tripItem?.event?._id ?: ""
            val string = StringConcat.concatStringAndValue(
                "Check out this amazing Event! ",
                "https://share.example/events/details?id=$eventId"
            )
            ShareIntentHelper.shareLink(arg2 as Context, string)
            Unit
        }
        7 -> {
            (arg1 as ImagesNavigationHandler).invoke(arg2 as List<String>)
            Unit
        }
        10 -> {
            // The callback receives only the user's _id.
            val id = (arg2 as UserDetails)._id
            (arg1 as DateSelectedCallback).invoke(id)
            Unit
        }
        11 -> {
            // A null trip item skips the handler rather than passing null to it.
            val tripItem = arg1 as TripItem?
            if (tripItem != null) {
                (arg2 as NavRouteHandler).invoke(tripItem)
            }
            Unit
        }
        // Unlike kind 11, a null item goes straight to the function.
        12 -> {
            (arg1 as Function1<TripItem?, Unit>).invoke(arg2 as TripItem?)
            Unit
        }
        15 -> {
            (arg1 as Function1<StayState?, Unit>).invoke(arg2 as StayState?)
            Unit
        }
        // The form is cleared before the reset-and-launch lambda runs.
        16 -> {
            (arg1 as PaymentMethodsViewModel).clearForm()
            (arg2 as ResetFlagsAndLaunchLambda).invoke()
            Unit
        }
        else -> {
            (arg1 as PaymentMethodsViewModel).clearForm()
            (arg2 as ResetFlagsAndLaunchLambda).invoke()
            Unit
        }
    }
}
