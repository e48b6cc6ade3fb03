/*
 * Provides shared one-argument function objects whose behavior is picked by caseId in one when
 * block. The cases cover number conversion, long-to-string formatting, keys built from a response
 * id plus a random UUID, fixed results and identity. Callers use the companion instances, and
 * every instance there passes arity 1. Several cases still cast p even when they return a
 * constant, so an argument of the wrong type can throw ClassCastException.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * One class serves many unrelated one-argument functions; caseId alone selects the branch, and
 * each companion instance fixes one case. Kinds 1, 15, 16, 20, 22 and 26, with their shared instances,
 * wait in SwitchLambda2PendingKinds.kt.
 */
class SwitchLambda2(arity: Int, @JvmField val caseId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {

        when (caseId) {
            // A Long 5 becomes the Int 5, and a null argument throws.
            0 -> return (p as Number).toInt()
            // For example, 42 gives "42".
            2 -> return (p as Number).toLong().toString()
            // Each call draws a new random UUID, which goes to StringConcat together with the day
            // trip's id.
            3 -> return StringConcat.concatStringAndUuid((p as GetDayTripResponse).get_id(), UUID.randomUUID())
            4 -> return (p as Number).toLong().toString()
            5 -> return StringConcat.concatStringAndUuid((p as GetEventsResponse).get_id(), UUID.randomUUID())
            6 -> return (p as Number).toInt()
            7 -> return (p as Number).toLong().toString()
            8 -> return Unit
            9 -> return Unit
            10 -> return Unit
            11 -> return (p as Number).toLong().toString()
            12 -> return Unit
            13 -> return true
            14 -> return false
            17 -> {
                (p as Number).toLong()
                return Unit
            }
            18 -> {
                (p as Number).toLong()
                return Unit
            }
            19 -> return Unit
            21 -> return Unit
            23 -> return Unit
            24 -> return Unit
            25 -> return Unit
            // Returns p unchanged, including null.
            27 -> return p
            // A null or non-Boolean p throws ClassCastException.
            28 -> return p as Boolean
            else -> return p as Boolean
        }
    }

    /**
     * Each case has one shared instance, and several names share the same behavior, such as
     * LONG_TO_STRING and LONG_TO_STRING_SECOND.
     */
    companion object {
        @JvmField val INT_VALUE = SwitchLambda2(1, 0)
        @JvmField val LONG_TO_STRING = SwitchLambda2(1, 2)
        @JvmField val DAY_TRIP_KEY = SwitchLambda2(1, 3)
        @JvmField val LONG_TO_STRING_SECOND = SwitchLambda2(1, 4)
        @JvmField val EVENT_KEY = SwitchLambda2(1, 5)
        @JvmField val INT_VALUE_SECOND = SwitchLambda2(1, 6)
        @JvmField val LONG_TO_STRING_THIRD = SwitchLambda2(1, 7)
        @JvmField val NO_OP = SwitchLambda2(1, 8)
        @JvmField val NO_OP_SECOND = SwitchLambda2(1, 9)
        @JvmField val NO_OP_THIRD = SwitchLambda2(1, 10)
        @JvmField val LONG_TO_STRING_FOURTH = SwitchLambda2(1, 11)
        /**
         * It returns Unit whatever p is.
         */
        @JvmField val IGNORE_CONFIGURATION = SwitchLambda2(1, 12)
        @JvmField val ALWAYS_TRUE = SwitchLambda2(1, 13)
        @JvmField val ALWAYS_FALSE = SwitchLambda2(1, 14)
        @JvmField val IGNORE_LONG = SwitchLambda2(1, 17)
        @JvmField val IGNORE_LONG_SECOND = SwitchLambda2(1, 18)
        @JvmField val IGNORE_VALUE = SwitchLambda2(1, 19)
        @JvmField val IGNORE_VALUE_SECOND = SwitchLambda2(1, 21)
        @JvmField val IGNORE_VALUE_THIRD = SwitchLambda2(1, 23)
        @JvmField val EMPTY_CONFIG = SwitchLambda2(1, 24)
        @JvmField val IGNORE_VIEW = SwitchLambda2(1, 25)
        @JvmField val IDENTITY = SwitchLambda2(1, 27)
        @JvmField val BOOLEAN_IDENTITY = SwitchLambda2(1, 28)
        /**
         * Case 29 has no branch of its own, so it falls to the else branch and casts p to Boolean.
         * Any other case number without a branch does the same.
         */
        @JvmField val BOOLEAN_IDENTITY_SECOND = SwitchLambda2(1, 29)
    }
}
