/*
 * Acts as a one-argument callback whose behaviour is fixed by the index given at construction.
 * Index 2 treats the argument as a DisposableEffectScope and switches back-press handling on the
 * controller, and index 3 configures a NavOptionsBuilder. Indexes 4 to 21 cast the argument to the
 * type they expect and navigate to a route built from it. Every index outside 2 to 21 reaches the
 * final fallback, which navigates to the host profile. Each branch returns Unit except index 2,
 * which returns its dispose handle, and an argument of the wrong type for the index throws
 * ClassCastException at its cast.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

class NavRouteHandler(private val controller: NavController, private val index: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val controller = controller
        when (index) {
            2 -> {
                // NavHost's effect: the controller takes back presses while the host is composed
                // (navigation's public enableOnBackPressed sets the flag and refreshes the callback).
                controller.enableOnBackPressed(true)
                // The handle returned here switches back-press handling off again when the effect
                // is disposed.
                return (arg as DisposableEffectScope).onDispose { controller.enableOnBackPressed(false) }
            }

            3 -> {
                arg as NavOptionsBuilder
                // When the graph reports no start route, the pop is skipped and only the two flags
                // below are set.
                val startDestination = controller.graph.startDestinationRoute
                if (startDestination != null) {
                    arg.popUpTo(startDestination, NavRouteBuilder.SAVE_STATE)
                }
                arg.launchSingleTop = true
                arg.restoreState = true
                return Unit
            }

            4 -> {
                arg as EventAttendee
                // An attendee with _id "a1" gives the route "upgrade_ticket_screen/a1".
                controller.navigate("upgrade_ticket_screen/" + arg._id)
                return Unit
            }

            5 -> {
                controller.navigate("Host_profile_screen/${arg as String}")
                return Unit
            }

            6 -> {
                arg as String
                // The match is exact and case-sensitive: "OFFER" does nothing, while "HOTEL"
                // navigates to "Wishlisted_items_screens/HOTEL".
                if (arg.equals("SPECIAL_OFFER") || arg.equals("OFFER")) {
                    return Unit
                } else {
                    controller.navigate("Wishlisted_items_screens/${arg}")
                    return Unit
                }
            }

            7 -> {
                controller.navigate("Host_profile_screen/${arg as String}")
                return Unit
            }

            8 -> {
                controller.navigate("chat_media_screen/${arg as String}")
                return Unit
            }

            9 -> {
                controller.navigate("business_reviews_screen/${arg as String}")
                return Unit
            }

            10 -> {
                // A null id does nothing.
                arg as String?
                if (arg != null) {
                    controller.navigate("quotations_details_screen/${arg}")
                    return Unit
                }
                return Unit
            }

            11 -> {
                arg as String
                // Only PROFILE moves forward; ACCOUNT_SETTINGS and every other value pop one
                // entry.
                if (arg.equals("ACCOUNT_SETTINGS")) {
                    controller.popBackStack()
                } else if (arg.equals("PROFILE")) {
                    controller.navigate(
                        "Profile_screen",
                        NavGraphRouteConfigurator.NAV_POP_PIN
                    )
                } else {
                    controller.popBackStack()
                }
                return Unit
            }

            12 -> {
                // The cast only checks the argument's type; the route takes no parameter.
                arg as List<*>
                controller.navigate("Images_slider_Screen")
                return Unit
            }

            13 -> {
                controller.navigate("business_profile_screen/${arg as String}")
                return Unit
            }

            14 -> {
                controller.navigate("Host_profile_screen/${arg as String}")
                return Unit
            }

            15 -> {
                arg as ExperiencesResultDto
                val _id = arg._id
                controller.navigate("Experience_details_screen/$_id")
                return Unit
            }

            16 -> {
                arg as ExperiencesResultDto
                val _id2 = arg._id
                controller.navigate("Experience_details_screen/$_id2")
                return Unit
            }

            17 -> {
                controller.navigate("Event_details_screen/${arg as String}")
                return Unit
            }

            18 -> {
                arg as String
                // Keeps the text before the first slash, so "e42/seat3" gives
                // "Event_confirm_ticket_screen/e42", and a string without a slash is used whole.
                val first =
                    arg.split("/").first()
                controller.navigate("Event_confirm_ticket_screen/$first")
                return Unit
            }

            19 -> {
                controller.navigate("Host_profile_screen/${arg as String}")
                return Unit
            }

            20 -> {
                controller.navigate("Host_profile_screen/${arg as String}")
                return Unit
            }

            21 -> {
                arg as TripItem
                controller.navigate("Cancel_trip_screen")
                return Unit
            }
        }
        // Indexes 5, 7, 14, 19 and 20 navigate to the same route as this fallback.
        controller.navigate("Host_profile_screen/${arg as String}")
        return Unit
    }
}
