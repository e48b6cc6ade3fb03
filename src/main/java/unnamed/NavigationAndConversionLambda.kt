/*
 * Serves navigation options, type-checking callbacks, a list key maker and a Size-to-vector
 * converter from one class. Ids 1 and 3 pop the back stack up to a named route and pass the id 0
 * and id 2 instances as the popUpTo options. Those set inclusive, so the named route is popped as
 * well.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * One class serves many small lambdas; id selects the branch, and the companion holds one shared
 * instance per id. Ids 13 to 28 (animation-core's vector converters), with their shared instances, wait
 * in NavigationAndConversionLambdaPendingKinds.kt.
 */
class NavigationAndConversionLambda(arity: Int, private val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Each branch casts value first, so an argument of the wrong type throws ClassCastException
     * instead of yielding a result.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> {
            val popUpOptions = value as PopUpToBuilder
            popUpOptions.inclusive = true
            Unit
        }

        1 -> {
            val navOptions = value as NavOptionsBuilder
            navOptions.popUpTo("Upcoming_trip_details", popUpToFirst)
            Unit
        }

        2 -> {
            val popUpOptions = value as PopUpToBuilder
            popUpOptions.inclusive = true
            Unit
        }

        3 -> {
            val navOptions = value as NavOptionsBuilder
            navOptions.popUpTo("Profile_screen", popUpToSecond)
            Unit
        }

        4 -> {
            value as TripItem
            Unit
        }

        5 -> {
            value as HostBookingsTripItem
            Unit
        }

        6 -> {
            // Nullable cast: null passes here, while ids 4, 5 and 7 throw on null.
            value as TripItem?
            Unit
        }

        7 -> {
            // The key is the trip's _id, an underscore and a fresh random UUID, so repeated calls
            // for one trip give different strings; for example, _id "t1" gives "t1_" followed by
            // the UUID.
            val item = value as TripItem
            item._id + "_" + UUID.randomUUID()
        }

        8 -> {
            value as TripItem?
            Unit
        }

        9 -> {
            value as TripItem?
            Unit
        }

        10 -> {
            value as Boolean
            Unit
        }

        11 -> {
            value as Boolean
            Unit
        }

        12 -> {
            value as String
            Unit
        }

        else -> {
            // Id 29 lands here: width and height are unpacked from the Size's packed value into
            // the vector's two floats.
            val spec = (value as Size).packedValue
            AnimationVector2D(Size.widthOf(spec), Size.heightOf(spec))
        }
    }

    /**
     * Shared instances are built when the companion first loads; ids 1 and 3 fetch popUpToFirst
     * and popUpToSecond from it at call time.
     */
    companion object {
        val popUpToFirst = NavigationAndConversionLambda(1, 0)
        val navigateToUpcomingTrip = NavigationAndConversionLambda(1, 1)
        val popUpToSecond = NavigationAndConversionLambda(1, 2)
        val navigateToProfile = NavigationAndConversionLambda(1, 3)
        val tripItemConsumer = NavigationAndConversionLambda(1, 4)
        val hostBookingConsumer = NavigationAndConversionLambda(1, 5)
        val tripItemIgnore = NavigationAndConversionLambda(1, 6)
        val tripIdGenerator = NavigationAndConversionLambda(1, 7)
        val tripItemIgnoreB = NavigationAndConversionLambda(1, 8)
        val tripItemIgnoreC = NavigationAndConversionLambda(1, 9)
        val booleanIgnoreA = NavigationAndConversionLambda(1, 10)
        val booleanIgnoreB = NavigationAndConversionLambda(1, 11)
        val stringConsumer = NavigationAndConversionLambda(1, 12)
        val offsetToSizeFallback = NavigationAndConversionLambda(1, 29)
    }
}
