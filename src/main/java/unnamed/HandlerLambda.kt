/*
 * Turns one Any? argument into a result, and the body that runs is picked by the index each
 * instance was built with. Every branch first casts the argument to the type its body expects, so
 * a wrong type throws a ClassCastException before anything else happens. Most branches then return
 * Unit. Five branches return an ExperienceTypeItem's title, one formats a GuestRoomState as text,
 * and two return true. Callers use the shared companion instances rather than building their own,
 * so one object serves every call site that needs the same body.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Lambda
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Shared implementation of several single-argument lambdas; [index] selects which body runs.
 * (Indexes 22, 25 and 26 wait in the pending HandlerLambdaPendingKinds.kt.)
 */
class HandlerLambda(arity: Int, private val index: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * Each instance has arity 1, matching the single parameter of Function1, and a fixed index
     * that maps it to one branch of invoke. Several pairs share an identical body but are still
     * separate objects, so reference comparisons between them are false.
     */
    companion object {
        @JvmField
        val handleListingDateOption = HandlerLambda(1, 0)

        @JvmField
        val handleNumber = HandlerLambda(1, 1)

        @JvmField
        val handleRecentSearchItem = HandlerLambda(1, 2)

        @JvmField
        val handleTrendingLocationItem = HandlerLambda(1, 3)

        @JvmField
        val handleRange = HandlerLambda(1, 4)

        @JvmField
        val handleStringA = HandlerLambda(1, 5)

        @JvmField
        val handleStringB = HandlerLambda(1, 6)

        @JvmField
        val extractExperienceTitleA = HandlerLambda(1, 7)

        @JvmField
        val extractExperienceTitleB = HandlerLambda(1, 8)

        @JvmField
        val extractExperienceTitleC = HandlerLambda(1, 9)

        @JvmField
        val extractExperienceTitleD = HandlerLambda(1, 10)

        @JvmField
        val extractExperienceTitleE = HandlerLambda(1, 11)

        @JvmField
        val handleViewModelItem = HandlerLambda(1, 12)

        @JvmField
        val handleListA = HandlerLambda(1, 13)

        @JvmField
        val handleListB = HandlerLambda(1, 14)

        @JvmField
        val handleRecentSearchItemB = HandlerLambda(1, 15)

        @JvmField
        val handlePair = HandlerLambda(1, 16)

        @JvmField
        val handleTrendingLocationItemB = HandlerLambda(1, 17)

        @JvmField
        val formatGuestRoomState = HandlerLambda(1, 18)

        @JvmField
        val handleViewModelItemB = HandlerLambda(1, 19)

        @JvmField
        val handleGuestRoomStateA = HandlerLambda(1, 20)

        @JvmField
        val handleGuestRoomStateB = HandlerLambda(1, 21)

        @JvmField
        val handleStringC = HandlerLambda(1, 23)

        @JvmField
        val handleStringD = HandlerLambda(1, 24)

        @JvmField
        val handleClickEvent = HandlerLambda(1, 27)

        @JvmField
        val handleDrawerValue = HandlerLambda(1, 28)

        @JvmField
        val handleStringE = HandlerLambda(1, 29)
    }

    /**
     * Any index with no matching branch, including 29 used by handleStringE, falls through to the
     * else branch.
     */
    override fun invoke(data: Any?): Any? {
        when (index) {
            0 -> {
                val data = data as ListingDateOption
                return Unit
            }

            // Number.toInt drops any fraction, so 3.9 becomes 3, and a Long outside the Int range
            // wraps around.
            1 -> {
                val data = (data as Number).toInt()
                return Unit
            }

            2 -> {
                val data = data as RecentSearchState
                return Unit
            }

            3 -> {
                val data = data as TrendingLocationState
                return Unit
            }

            4 -> {
                // Because of generic erasure this cast only checks that the argument is a
                // ClosedFloatingPointRange; the Float element type is not verified here.
                val data = data as ClosedFloatingPointRange<Float>
                return Unit
            }

            5 -> {
                val data = data as String
                return Unit
            }

            6 -> {
                val data = data as String
                return Unit
            }

            // Indexes 7 through 11 run the same body, each returning the item's title instead of
            // Unit.
            7 -> {
                val data = data as ExperienceTypeItem
                return data.title
            }

            8 -> {
                val data = data as ExperienceTypeItem
                return data.title
            }

            9 -> {
                val data = data as ExperienceTypeItem
                return data.title
            }

            10 -> {
                val data = data as ExperienceTypeItem
                return data.title
            }

            11 -> {
                val data = data as ExperienceTypeItem
                return data.title
            }

            12 -> {
                val data = data as ViewModelItem
                return Unit
            }

            13 -> {
                // Only the List type is checked at runtime, so a list holding non-Boolean elements
                // passes this cast.
                val data = data as List<Boolean>
                return Unit
            }

            14 -> {
                val data = data as List<Boolean>
                return Unit
            }

            15 -> {
                val data = data as RecentSearchState
                return Unit
            }

            16 -> {
                // As with the other generic casts, only Pair itself is checked; its String and
                // nested list types are not.
                val data = data as Pair<String, List<List<GuestRoomState>>>
                return Unit
            }

            17 -> {
                val data = data as TrendingLocationState
                return Unit
            }

            18 -> {
                val data = data as GuestRoomState
                // Joins count and title with one space, so a count of 2 and a title of Guests give
                // "2 Guests".
                return "${data.count} ${data.title}"
            }

            19 -> {
                val data = data as ViewModelItem
                return Unit
            }

            20 -> {
                val data = data as GuestRoomState
                return Unit
            }

            21 -> {
                val data = data as GuestRoomState
                return Unit
            }

            23 -> {
                val data = data as String
                return Unit
            }

            24 -> {
                val data = data as String
                return Unit
            }

            27 -> {
                // The nullable cast lets null through, and this branch returns true whatever the
                // argument was.
                val data = data as PointerInputChange?
                return true
            }

            28 -> {
                val data = data as DrawerValue?
                return true
            }

            else -> {
                // Non-null String arguments are the only ones accepted here; null or any other
                // type throws.
                val data = data as String
                return Unit
            }
        }
    }
}
