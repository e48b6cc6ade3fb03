/*
 * Implements one Function1 whose integer kind selects a behaviour in invoke. The behaviours
 * include building item keys from an _id (or a ListingsResult's hash code) plus a fresh random
 * UUID, and turning a Number into a Long or its decimal string. Others read a composition local to
 * choose touch or TV UI defaults, pop a back stack, clear focus, or only cast the argument and
 * return it or Unit. The companion creates one shared instance for each kind from 0 to 29, all
 * with arity 1, so callers pass a preset object instead of building a new lambda.
 */
package unnamed

import android.content.Context

import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt

import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.packages_new.GetPackageResponse

import java.util.UUID

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextLayoutResult

/**
 * arity goes to Lambda; kind is fixed at construction and read on every invoke to pick a branch,
 * so one class serves all companion instances.
 */
class MappingLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Every branch first casts obj to the type it expects, so a null or differently typed argument
     * throws instead of returning; branches that return Unit after a bare cast have no other
     * effect.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns the same Boolean, so this kind behaves as an identity function.
                return obj as Boolean
            }
            1 -> {
                val staff = obj as EventStaff
                // The id is passed to StringConcat.concatStringAndUuid together with a new random
                // UUID, so two calls for the same staff _id can give different results.
                return StringConcat.concatStringAndUuid(staff._id, UUID.randomUUID())
            }
            2 -> {
                obj as LayoutNodeInfo
                return Unit
            }
            3 -> return obj as BuilderScope
            4 -> {
                obj as Boolean
                return Unit
            }
            5 -> {
                (obj as BackStackController).popBackStack()
                return Unit
            }
            6 -> {
                obj as TextLayoutResult
                return Unit
            }
            7 -> {
                obj as TextLayoutResult
                return Unit
            }
            // Fractional inputs are truncated toward zero, e.g. 3.9 becomes 3L.
            8 -> return (obj as Number).toLong()
            9 -> {
                (obj as FocusHandle as FocusHandleImpl).clearFocus()
                return Unit
            }
            10 -> {
                obj as LayoutNodeInfo
                return Unit
            }
            11 -> {
                obj as LayoutNodeInfo
                return Unit
            }
            12 -> {
                val localMap = obj as CompositionLocalMap
                // Reads a value from the given local map and uses it as a Context to query the
                // package manager.
                val context = LocalValueReader.read(localMap, AndroidCompositionLocals_androidKt.b)
                // TV devices (leanback) get their own defaults.
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    TouchUiDefaults.DEFAULT
                } else {
                    TvUiDefaults.DEFAULT
                }
            }
            13 -> {
                val response = obj as GetDayTripResponse
                return StringConcat.concatStringAndUuid(response._id, UUID.randomUUID())
            }
            // Same conversion as kind 8, returned as a decimal string, e.g. 7.0 gives "7".
            14 -> return (obj as Number).toLong().toString()
            15 -> {
                val response = obj as GetEventsResponse
                return StringConcat.concatStringAndUuid(response._id, UUID.randomUUID())
            }
            16 -> return (obj as Number).toLong().toString()
            17 -> {
                val response = obj as GetExperiencesResponse
                return StringConcat.concatStringAndUuid(response._id, UUID.randomUUID())
            }
            18 -> return (obj as Number).toLong().toString()
            19 -> {
                val response = obj as GetPackageResponse
                return StringConcat.concatStringAndUuid(response._id, UUID.randomUUID())
            }
            20 -> return (obj as Number).toLong().toString()
            21 -> {
                obj as ListingSummary
                return Unit
            }
            22 -> {
                obj as GetPackageResponse
                return Unit
            }
            23 -> {
                obj as GetEventsResponse
                return Unit
            }
            24 -> {
                obj as ExperienceSummary
                return Unit
            }
            25 -> {
                obj as GetDayTripResponse
                return Unit
            }
            26 -> {
                obj as AccommodationSummary
                return Unit
            }
            27 -> {
                obj as SpecialOffersResult
                return Unit
            }
            28 -> {
                val result = obj as ListingsResult
                // Unlike the id-based kinds, this key uses the result's hashCode followed by a
                // random UUID, e.g. hash 42 gives "42" plus the UUID text, which differs on each
                // call.
                return "" + result.hashCode() + UUID.randomUUID()
            }
            else -> {
                // Reached for kind 29 and for any kind outside 0 to 28.
                val result = obj as SpecialOffersResult
                return StringConcat.concatStringAndUuid(result._id, UUID.randomUUID())
            }
        }
    }

    companion object {

        // Shared instances, one per kind.
        @JvmField
        val identityBooleanMapper = MappingLambda(1, 0)

        @JvmField
        val eventStaffIdMapper = MappingLambda(1, 1)

        /**
         * Kind 4: casts its Boolean argument and returns Unit.
         */
        @JvmField
        val onClick = MappingLambda(1, 4)

        /**
         * Kind 8: converts a Number to Long.
         */
        @JvmField
        val listingsHashKey = MappingLambda(1, 8)

        /**
         * Kind 13: keys a GetDayTripResponse by its _id and a fresh UUID.
         */
        @JvmField
        val validateElement5 = MappingLambda(1, 13)

        @JvmField
        val validateElement6 = MappingLambda(1, 14)

        @JvmField
        val artFranchiseTitleMapper = MappingLambda(1, 15)

        /**
         * Kind 16: a Number's Long value as a decimal string.
         */
        @JvmField
        val getMonthFromTimestamp = MappingLambda(1, 16)

        @JvmField
        val artCategorySlugMapper = MappingLambda(1, 17)

        @JvmField
        val formatEvent = MappingLambda(1, 18)

        @JvmField
        val getEventYear = MappingLambda(1, 19)

        @JvmField
        val getEvent = MappingLambda(1, 20)

        @JvmField
        val onPackageSelected = MappingLambda(1, 22)

        @JvmField
        val onEventSelected = MappingLambda(1, 23)

        @JvmField
        val onDayTripSelected = MappingLambda(1, 25)

        @JvmField
        val onSpecialOfferSelected = MappingLambda(1, 27)

        @JvmField
        val listingsUniqueKey = MappingLambda(1, 28)

        /**
         * Kind 29 has no branch of its own and is handled by the else case.
         */
        @JvmField
        val specialOfferIdKey = MappingLambda(1, 29)

        @JvmField
        val childExtractor = MappingLambda(1, 2)

        @JvmField
        val dstOffset = MappingLambda(1, 3)

        /**
         * Kind 5: calls popBackStack on the BackStackController argument.
         */
        @JvmField
        val popBackStack = MappingLambda(1, 5)

        @JvmField
        val kt = MappingLambda(1, 6)

        @JvmField
        val onDismissRequest = MappingLambda(1, 7)

        @JvmField
        val validateElement1 = MappingLambda(1, 9)

        @JvmField
        val runPendingActions = MappingLambda(1, 10)

        @JvmField
        val validateElement3 = MappingLambda(1, 11)

        /**
         * Kind 12: expects a CompositionLocalMap and returns one of the two UI default objects.
         */
        @JvmField
        val validateElement4 = MappingLambda(1, 12)

        @JvmField
        val experiencesIdMapper21 = MappingLambda(1, 21)

        @JvmField
        val onExperienceSelected = MappingLambda(1, 24)

        @JvmField
        val packagesIdMapper26 = MappingLambda(1, 26)
    }
}
