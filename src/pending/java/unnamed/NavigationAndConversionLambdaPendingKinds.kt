package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [NavigationAndConversionLambda] that wait: 13 to 28, animation-core 1.7.6's two-way
 * vector converters written out (`androidx.compose.animation.core.VectorConvertersKt`: 13 and 14 two
 * packed floats to and from an `AnimationVector2D` (`SizeToVector` or `DpOffsetToVector`), 15/16
 * `DpToVector$1`/`$2`, 17/18 `FloatToVector$1`/`$2`, 19/20 `IntOffsetToVector$1`/`$2`, 21/22
 * `IntSizeToVector$1`/`$2` (rounded, clamped at 0), 23/24 `IntToVector$1`/`$2`, 25/26
 * `OffsetToVector$1`/`$2`, 27/28 `RectToVector$1`/`$2`); 19 and 25 read the internal
 * `androidx.compose.ui.unit.IntOffset.packedValue` and `androidx.compose.ui.geometry.Offset.packedValue`,
 * and 14, 20 to 22 and 26 to 28 need `packFloatPair`, `packIntPair`, `PackedIntSize`, `packOffset`,
 * `RectFloats` (no file holds them). The build's animation-core holds these converters; nothing in the
 * tree but the waiting DispatchLambda10PendingKinds (kind 18's instance) uses them. Their shared
 * instances moved with them. They wait here as the first commit wrote them.
 */
class NavigationAndConversionLambdaPendingKinds(arity: Int, private val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (id) {
        13 -> {
            // High 32 bits hold the first float's bits and low 32 bits the second; fromBits
            // restores the exact values.
            val packed = (value as Size).packedValue
            AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        }

        14 -> {
            val pair = value as AnimationVector2D
            Size(packFloatPair(pair.first, pair.second))
        }

        15 -> AnimationVector1D((value as Dp).value)
        16 -> Dp((value as AnimationVector1D).value)
        17 -> AnimationVector1D((value as Number).toFloat())
        18 -> (value as AnimationVector1D).value
        19 -> {
            // Here the halves are integers converted to float, not raw float bits.
            val packed = (value as IntOffset).packedValue
            AnimationVector2D((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
        }

        20 -> {
            val pair = value as AnimationVector2D
            // Rounds to the nearest int before packing, so 1.5 becomes 2 and 1.4 becomes 1.
            IntOffset(packIntPair(Math.round(pair.first), Math.round(pair.second)))
        }

        21 -> {
            val packed = (value as PackedIntSize).packedValue
            AnimationVector2D((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
        }

        22 -> {
            val pair = value as AnimationVector2D
            // Negative components are clamped to 0, so (-3.2, 5.6) packs as 0 and 6.
            PackedIntSize(packIntSize(Math.round(pair.first).coerceAtLeast(0), Math.round(pair.second).coerceAtLeast(0)))
        }

        // Truncates through Int first, so 2.9 becomes 2.0.
        23 -> AnimationVector1D((value as Number).toInt().toFloat())
        // toInt truncates toward zero, so -1.7 becomes -1.
        24 -> (value as AnimationVector1D).value.toInt()
        25 -> {
            val packed = (value as Offset).packedValue
            AnimationVector2D(Offset.xOf(packed), Offset.yOf(packed))
        }

        26 -> {
            val pair = value as AnimationVector2D
            Offset(packOffset(pair.first, pair.second))
        }

        27 -> {
            val insets = value as Rect
            RectFloats(insets.left, insets.top, insets.right, insets.bottom)
        }

        28 -> {
            val rect = value as RectFloats
            Rect(rect.left, rect.top, rect.right, rect.bottom)
        }

        else -> Unit
    }

    companion object {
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
    }
}
