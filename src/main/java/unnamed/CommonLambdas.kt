/*
 * Implements a one-argument function whose behaviour is chosen by the mode fixed at construction,
 * and the companion holds one shared instance for each mode from 0 to 29. Many modes only cast the
 * argument to an expected type and return Unit, so a wrong argument type surfaces as a cast
 * exception. Other modes map a navigation destination to a related destination, unwrap a context,
 * set single-top on navigation options, or build a string. Mode 29 and any number with no branch
 * of its own reach the ListingItem branch.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventTicket
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult2
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import java.util.UUID

class CommonLambdas(val mode: Int) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        when (mode)
        {
            0 ->
            {
                // Modes such as 0, 1, 13 and 17 accept only a non-null String and return Unit;
                // null or another type throws.
                val value = p1 as String
                return Unit
            }

            1 ->
            {
                val value = p1 as String
                return Unit
            }

            2 ->
            {
                val context = p1 as Context
                // A ContextWrapper yields its base context, and any other Context yields null;
                // only one level is unwrapped.
                return (context as? ContextWrapper)?.baseContext
            }

            3 ->
            {
                val destination = p1 as NavDestination
                // A destination with no parent graph maps to null.
                val parent = destination.parent ?: return null
                // For example, if the parent graph's startDestinationId equals this destination's
                // id, the parent is returned; otherwise the result is null.
                return if (parent.startDestinationId == destination.id) parent else null
            }

            4 ->
            {
                // This is the same lookup as mode 3.
                val destination = p1 as NavDestination
                val parent = destination.parent ?: return null
                return if (parent.startDestinationId == destination.id) parent else null
            }

            5 ->
            {
                val destination = p1 as NavDestination
                // Unlike modes 3 and 4, the parent is returned even when this destination is not
                // its start; the result is null when there is no parent.
                return destination.parent
            }

            6 ->
            {
                val destination = p1 as NavDestination
                // Non-graph destinations yield null; for a graph the lookup (which also searches
                // the parents) takes its start destination id.
                return (destination as? NavGraph)?.findNode(
                    destination.startDestinationId
                )
            }

            7 ->
            {
                // The nullable cast lets null through; the receiver is not changed.
                val receiver = p1 as SemanticsPropertyReceiver?
                return Unit
            }

            8 ->
            {
                // This sets launchSingleTop on the builder it receives and keeps no state, so the
                // one shared instance serves every caller.
                val options = p1 as NavOptionsBuilder
                options.launchSingleTop = true
                return Unit
            }

            9 ->
            {
                val item = p1 as ListingImagesModel
                return Unit
            }

            10 ->
            {
                val experience = p1 as GetExperiencesResponse
                // A new random UUID is created on every call, so results may differ between calls
                // for the same experience.
                return StringConcat.concatStringAndUuid(experience._id, UUID.randomUUID())
            }

            11 ->
            {
                // Any Number is accepted, and toInt truncates, so 2.9 gives 2.
                val index = (p1 as Number).toInt()
                return index
            }

            12 ->
            {
                val id = (p1 as Number).toLong()
                // toLong truncates before formatting, so 42 gives "42" and 3.7 gives "3".
                return id.toString()
            }

            13 ->
            {
                val value = p1 as String
                return Unit
            }

            14 ->
            {
                // Modes 14 and 15 use nullable casts, so null passes and Unit is returned.
                val response = p1 as GetEventsResponse?
                return Unit
            }

            15 ->
            {
                val ticket = p1 as EventTicket?
                return Unit
            }

            16 ->
            {
                // This is a non-nullable cast, so null or another type throws.
                p1 as ListingsResult2
                return Unit
            }

            17 ->
            {
                val value = p1 as String
                return Unit
            }

            18 ->
            {
                val value = p1 as SelectableItem
                return Unit
            }

            19 ->
            {
                // Any List passes whatever its elements are, because generic arguments are not
                // checked at runtime.
                val list = p1 as List<*>
                return Unit
            }

            20 ->
            {
                val value = p1 as String
                return Unit
            }

            21 ->
            {
                val value = p1 as String
                return Unit
            }

            22 ->
            {
                val value = p1 as SelectableItem
                return Unit
            }

            23 ->
            {
                val value = p1 as String
                return Unit
            }

            24 ->
            {
                val value = p1 as String
                return Unit
            }

            25 ->
            {
                // Modes 25 to 28 and the else branch all cast to ListingItem and return its name.
                val item = p1 as ListingItem
                return item.name
            }

            26 ->
            {
                val item = p1 as ListingItem
                return item.name
            }

            27 ->
            {
                val item = p1 as ListingItem
                return item.name
            }

            28 ->
            {
                val item = p1 as ListingItem
                return item.name
            }

            else ->
            {
                // This branch is reached by mode 29 and by any mode outside 0 to 28.
                val item = p1 as ListingItem
                return item.name
            }
        }
    }

    companion object
    {
        // Each constant's behaviour is the branch for its constructor number in invoke.
        val IGNORE_STRING_1 = CommonLambdas(0)
        val IGNORE_STRING_2 = CommonLambdas(1)
        val BASE_CONTEXT = CommonLambdas(2)
        val PARENT_IF_START_1 = CommonLambdas(3)
        val PARENT_IF_START_2 = CommonLambdas(4)
        val PARENT = CommonLambdas(5)
        val START_DESTINATION = CommonLambdas(6)
        val IGNORE_SEMANTICS = CommonLambdas(7)
        val ENABLE_SINGLE_TOP = CommonLambdas(8)
        val INSTANCE_9 = CommonLambdas(9)
        val INSTANCE_10 = CommonLambdas(10)
        val IGNORE_INT = CommonLambdas(11)
        val INSTANCE_12 = CommonLambdas(12)
        val I_13 = CommonLambdas(13)
        val INSTANCE_14 = CommonLambdas(14)
        val INSTANCE_15 = CommonLambdas(15)
        val IGNORE_LISTING_RESULT = CommonLambdas(16)
        val INSTANCE_17 = CommonLambdas(17)
        val INSTANCE_18 = CommonLambdas(18)
        val INSTANCE_19 = CommonLambdas(19)
        val INSTANCE_LISTING_20 = CommonLambdas(20)
        val INSTANCE_21 = CommonLambdas(21)
        val INSTANCE_22 = CommonLambdas(22)
        val INSTANCE_23 = CommonLambdas(23)
        val INSTANCE_24 = CommonLambdas(24)
        val INSTANCE_25 = CommonLambdas(25)
        val INSTANCE_26 = CommonLambdas(26)
        val INSTANCE_27 = CommonLambdas(27)
        val INSTANCE_28 = CommonLambdas(28)
        val INSTANCE_29 = CommonLambdas(29)
    }
}
