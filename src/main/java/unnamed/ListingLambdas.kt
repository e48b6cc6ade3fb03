/*
 * Implements a one-argument function whose behavior is fixed by an integer kind given at
 * construction, with a companion object holding shared, named instances. invoke casts its argument
 * to the type each kind expects, then returns Unit, a value derived from a number, an empty list
 * or a grid span size. An instance keeps only its kind, so one object can be passed wherever a
 * callback of that shape is wanted. Callers must pass an argument of the expected type.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.network.domain.models.quote.Activity
import com.app.tripitacaandroidapplication.network.domain.models.quote.Hotel

/**
 * Shared holder for small callbacks; [kind] selects which one [invoke] runs. (Kinds 10 and 14,
 * with their instances, wait in the pending ListingLambdasPendingKinds.kt.)
 */
class ListingLambdas(private val kind: Int) :
    (Any?) -> Any? {

    /**
     * Dispatches on kind. Each branch's cast throws if the argument is of another type or is null,
     * so that cast is the branch's only argument check.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                p as Boolean
                Unit
            }
            1 -> {
                p as String
                Unit
            }
            2 -> {
                p as String
                Unit
            }
            // Fractional numbers are truncated toward zero, so 2.7 gives 2 and -2.7 gives -2.
            3 -> (p as Number).toInt()
            4 -> {
                p as LazyGridItemSpanScope
                // Kinds 4 to 6 ignore the scope and return the same one-unit span. Kinds 15 to 17
                // do the same with two units.
                ItemSizeDp(Spacers.toSpanValue(1))
            }
            5 -> {
                p as LazyGridItemSpanScope
                ItemSizeDp(Spacers.toSpanValue(1))
            }
            6 -> {
                p as LazyGridItemSpanScope
                ItemSizeDp(Spacers.toSpanValue(1))
            }
            7 -> {
                p as LazyProductImagesHotelModel
                Unit
            }
            8 -> {
                p as LazyProductImagesHotelModel
                Unit
            }
            9 -> {
                p as GraphicsLayerScope
                Unit
            }
            11 -> {
                p as Context
                // Ignores the context and always returns an empty list.
                emptyList<Any>()
            }
            12 -> {
                p as String
                Unit
            }
            13 -> {
                p as LazyListReceiver
                Unit
            }
            15 -> {
                p as LazyGridItemSpanScope
                ItemSizeDp(Spacers.toSpanValue(2))
            }
            16 -> {
                p as LazyGridItemSpanScope
                ItemSizeDp(Spacers.toSpanValue(2))
            }
            17 -> {
                p as LazyGridItemSpanScope
                ItemSizeDp(Spacers.toSpanValue(2))
            }
            // Converts the number only for the cast's effect and returns Unit, unlike kind 3,
            // which returns the converted value.
            18 -> {
                (p as Number).toInt()
                Unit
            }
            19 -> {
                p as Hotel
                Unit
            }
            20 -> {
                p as Activity
                Unit
            }
            21 -> {
                p as ListingImagesModel
                Unit
            }
            // Goes through Long before formatting, so 3.9 yields "3" and 42 yields "42".
            22 -> (p as Number).toLong().toString()
            23 -> {
                p as String
                Unit
            }
            24 -> {
                p as String
                Unit
            }
            25 -> {
                p as String
                Unit
            }
            26 -> {
                p as String
                Unit
            }
            27 -> {
                p as String
                Unit
            }
            28 -> {
                p as String
                Unit
            }
            else -> {
                // Any kind not matched above lands here and expects a String, including 29, which
                // onRetry uses.
                p as String
                Unit
            }
        }
    }

    companion object {
        /**
         * JvmField exposes each instance as a static field, so Java callers read it without a
         * getter.
         */
        @JvmField val onToggled = ListingLambdas(0)
        @JvmField val onTextChanged = ListingLambdas(1)
        @JvmField val onSubmit = ListingLambdas(2)

        /**
         * itemSpanSmall uses kind 3, which converts a number to Int rather than producing a span.
         */
        @JvmField val itemSpanSmall = ListingLambdas(3)
        @JvmField val itemSpanMedium = ListingLambdas(4)
        @JvmField val itemSpanLarge = ListingLambdas(5)
        @JvmField val itemSpanWide = ListingLambdas(6)

        @JvmField val onDismiss = ListingLambdas(7)
        @JvmField val onSelect = ListingLambdas(8)
        @JvmField val onDelete = ListingLambdas(9)

        @JvmField val emptyContent = ListingLambdas(11)

        @JvmField val onClick = ListingLambdas(12)

        @JvmField val onPrimary = ListingLambdas(13)

        @JvmField val itemWidth1 = ListingLambdas(15)
        @JvmField val itemWidth2 = ListingLambdas(16)
        @JvmField val itemWidth3 = ListingLambdas(17)

        @JvmField val onIndexChanged = ListingLambdas(18)
        /**
         * onNavigate and onHotelSelected are built with the same kind, so both run the Hotel
         * branch.
         */
        @JvmField val onNavigate = ListingLambdas(19)
        @JvmField val onHotelSelected = ListingLambdas(19)
        @JvmField val onActivitySelected = ListingLambdas(20)
        @JvmField val onImagesSelected = ListingLambdas(21)

        @JvmField val onLongValue = ListingLambdas(23)
        @JvmField val onHeaderText = ListingLambdas(24)
        @JvmField val onTitle = ListingLambdas(25)
        @JvmField val onTag = ListingLambdas(26)
        @JvmField val onSubtitle = ListingLambdas(27)
        @JvmField val onFooter = ListingLambdas(28)
        @JvmField val onRetry = ListingLambdas(29)
    }
}
