package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * One class serves many unrelated one-argument functions; caseId alone selects the branch, and
 * each companion instance fixes one case.
 */
class SwitchLambda2(arity: Int, @JvmField val caseId: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {

        when (caseId) {
            0 -> return (p as Number).toInt()
            1 -> {
                // Emits three row items, using the int-value instance for keys and the shared item
                // content.
                LazyRowScope.items(p as LazyRowScope, 3, INT_VALUE, LazyRowContents.itemContent, 4)
                return Unit
            }
            2 -> return (p as Number).toLong().toString()
            // A fresh random UUID is appended on each call, so the same day trip never gets the
            // same key twice.
            3 -> return StringConcat.concatStringAndUuid((p as GetDayTripResponse).get_id(), UUID.randomUUID())
            4 -> return (p as Number).toLong().toString()
            // Same as the day-trip key: a new UUID per call, so repeated calls for one event
            // differ.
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
            15 -> {
                val config = (p as ItemHolder).config()
                // True only when a config exists, is merging and already holds the presence key; a
                // null config gives false.
                return config != null && config.isMerging && config.properties.containsKey(PropertyKeys.presenceKey)
            }
            16 -> {
                (p as PropertyConfig).set(PropertyKeys.markerKey, Unit)
                return Unit
            }
            17 -> {
                (p as Number).toLong()
                return Unit
            }
            18 -> {
                (p as Number).toLong()
                return Unit
            }
            19 -> return Unit
            20 -> {
                (p as PropertyConfig).set(PropertyKeys.flagKey, Unit)
                return Unit
            }
            21 -> return Unit
            22 -> {
                val host = p as SearchHost
                // Posts rather than runs directly, so case 6 of the runnable executes later on the
                // handler's thread.
                host.handler.post(SwitchRunnable(host.postTarget, 6))
                return Unit
            }
            23 -> return Unit
            24 -> return Unit
            25 -> return Unit
            26 -> {
                // Enter and scale both last 220 ms after a 90 ms delay, scaling up from 0.92 about
                // the centre; exit fades over 90 ms with no delay.
                val enterStart = androidx.compose.animation.b.e(TweenSpecs.tween(220, 90, null, 4), 0.0f, 2)
                val scaleSpec = TweenSpecs.tween(220, 90, null, 4)
                val origin = TransformOrigins.center
                val enter = enterStart.combine(EnterEffect(TransitionParts(null, null, null, ScaleEffect(0.92f, origin, scaleSpec), false, null, 55)))
                val exit = androidx.compose.animation.b.f(TweenSpecs.tween(90, 0, null, 6), 2)
                return ContentSwap(enter, exit)
            }
            27 -> return p
            28 -> return p as Boolean
            else -> return p as Boolean
        }
    }

    companion object {
        @JvmField val INT_VALUE = SwitchLambda2(1, 0)
        @JvmField val THREE_ITEM_ROW = SwitchLambda2(1, 1)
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
        @JvmField val IGNORE_CONFIGURATION = SwitchLambda2(1, 12)
        @JvmField val ALWAYS_TRUE = SwitchLambda2(1, 13)
        @JvmField val ALWAYS_FALSE = SwitchLambda2(1, 14)
        @JvmField val HAS_PRESENCE_KEY = SwitchLambda2(1, 15)
        @JvmField val SET_MARKER = SwitchLambda2(1, 16)
        @JvmField val IGNORE_LONG = SwitchLambda2(1, 17)
        @JvmField val IGNORE_LONG_SECOND = SwitchLambda2(1, 18)
        @JvmField val IGNORE_VALUE = SwitchLambda2(1, 19)
        @JvmField val SET_FLAG = SwitchLambda2(1, 20)
        @JvmField val IGNORE_VALUE_SECOND = SwitchLambda2(1, 21)
        @JvmField val POST_CALLBACK = SwitchLambda2(1, 22)
        @JvmField val IGNORE_VALUE_THIRD = SwitchLambda2(1, 23)
        @JvmField val EMPTY_CONFIG = SwitchLambda2(1, 24)
        @JvmField val IGNORE_VIEW = SwitchLambda2(1, 25)
        @JvmField val FADE_SCALE_TRANSITION = SwitchLambda2(1, 26)
        @JvmField val IDENTITY = SwitchLambda2(1, 27)
        @JvmField val BOOLEAN_IDENTITY = SwitchLambda2(1, 28)
        @JvmField val BOOLEAN_IDENTITY_SECOND = SwitchLambda2(1, 29)
    }
}
