package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * One class serves many small lambdas; id selects the branch, and the companion holds one shared
 * instance per id.
 */
class NavigationAndConversionLambda(arity: Int, private val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> {
            val popUpOptions = value as PopUpToBuilder
            popUpOptions.inclusive = true
            Unit
        }

        // Pops back to "Upcoming_trip_details", removing it too via popUpToFirst's inclusive flag.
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

        // Same as id 1 but for "Profile_screen", using popUpToSecond.
        3 -> {
            val navOptions = value as NavOptionsBuilder
            navOptions.popUpTo("Profile_screen", popUpToSecond)
            Unit
        }

        // Ids 4 to 12 only check the argument's type and return Unit; a wrong type throws
        // ClassCastException.
        4 -> {
            value as TripItem
            Unit
        }

        5 -> {
            value as HostBookingsTripItem
            Unit
        }

        6 -> {
            value as TripItem?
            Unit
        }

        // Appends a random UUID, so the key differs on every call even for the same _id.
        7 -> {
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

        13 -> {
            // High 32 bits hold the first float's bits and low 32 bits the second; fromBits
            // restores the exact values.
            val packed = (value as PackedSize).packedValue
            FloatPair(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        }

        14 -> {
            val pair = value as FloatPair
            PackedSize(packFloatPair(pair.first, pair.second))
        }

        15 -> FloatWrapper((value as DpValue).value)
        16 -> DpValue((value as FloatWrapper).value)
        17 -> FloatWrapper((value as Number).toFloat())
        18 -> (value as FloatWrapper).value
        19 -> {
            // Here the halves are integers converted to float, not raw float bits.
            val packed = (value as ColorValue2).packedValue
            FloatPair((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
        }

        20 -> {
            val pair = value as FloatPair
            // Rounds to the nearest int before packing, so 1.5 becomes 2 and 1.4 becomes 1.
            ColorValue2(packIntPair(Math.round(pair.first), Math.round(pair.second)))
        }

        21 -> {
            val packed = (value as PackedIntSize).packedValue
            FloatPair((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
        }

        22 -> {
            val pair = value as FloatPair
            // Negative components are clamped to 0, so (-3.2, 5.6) packs as 0 and 6.
            PackedIntSize(packIntSize(Math.round(pair.first).coerceAtLeast(0), Math.round(pair.second).coerceAtLeast(0)))
        }

        // Truncates through Int first, so 2.9 becomes 2.0.
        23 -> FloatWrapper((value as Number).toInt().toFloat())
        // toInt truncates toward zero, so -1.7 becomes -1.
        24 -> (value as FloatWrapper).value.toInt()
        25 -> {
            val packed = (value as DensityScale).packedValue
            FloatPair(DensityScale.xOf(packed), DensityScale.yOf(packed))
        }

        26 -> {
            val pair = value as FloatPair
            DensityScale(packOffset(pair.first, pair.second))
        }

        27 -> {
            val insets = value as ListingsContinuationState
            RectFloats(insets.left, insets.top, insets.right, insets.bottom)
        }

        28 -> {
            val rect = value as RectFloats
            ListingsContinuationState(rect.left, rect.top, rect.right, rect.bottom)
        }

        else -> {
            // Any id above 28 falls through to this branch, which expects a FloatSpec.
            val spec = (value as FloatSpec).packedValue
            FloatPair(FloatSpec.widthOf(spec), FloatSpec.heightOf(spec))
        }
    }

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
        val offsetToSize = NavigationAndConversionLambda(1, 13)
        val sizeToOffset = NavigationAndConversionLambda(1, 14)
        val dpToFloatWrapper = NavigationAndConversionLambda(1, 15)
        val floatWrapperToDp = NavigationAndConversionLambda(1, 16)
        val floatToFloatWrapper = NavigationAndConversionLambda(1, 17)
        val floatWrapperToFloat = NavigationAndConversionLambda(1, 18)
        val longToSizeVector = NavigationAndConversionLambda(1, 19)
        val sizeVectorToLong = NavigationAndConversionLambda(1, 20)
        val longToOffsetVector = NavigationAndConversionLambda(1, 21)
        val offsetVectorToLong = NavigationAndConversionLambda(1, 22)
        val intSizeToFloat = NavigationAndConversionLambda(1, 23)
        val floatToIntSize = NavigationAndConversionLambda(1, 24)
        val rectToRectSize = NavigationAndConversionLambda(1, 25)
        val rectSizeToRect = NavigationAndConversionLambda(1, 26)
        val insetsToRect = NavigationAndConversionLambda(1, 27)
        val rectToInsets = NavigationAndConversionLambda(1, 28)
        val offsetToSizeFallback = NavigationAndConversionLambda(1, 29)
    }
}
