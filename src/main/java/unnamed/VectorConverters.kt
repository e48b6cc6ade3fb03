package unnamed

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Compose animation's float converter (Float.VectorConverter) and tween spec, as the dropdown menu's scale/alpha and the animated alpha read them. */
object VectorConverters {
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
    fun animationSpec(durationMillis: Int = AnimationConstants.DefaultDurationMillis, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<Float> =
        tween(durationMillis, delayMillis, easing)
}

/** Part countsA: the value types' converters that AnimationDefaults keys its visibility thresholds by (int, int size and offset, float, rect, size, offset, dp, dp offset): Compose animation's VectorConverters. */
object AnimationDefaultsKeys {
    @JvmField val intKey: AnimationSpecKey = Int.VectorConverter
    @JvmField val intSizeKey: AnimationSpecKey = IntSize.VectorConverter
    @JvmField val intOffsetKey: AnimationSpecKey = IntOffset.VectorConverter
    @JvmField val floatKey: AnimationSpecKey = Float.VectorConverter
    @JvmField val rectKey: AnimationSpecKey = Rect.VectorConverter
    @JvmField val sizeKey: AnimationSpecKey = Size.VectorConverter
    @JvmField val offsetKey: AnimationSpecKey = Offset.VectorConverter
    @JvmField val dpKey: AnimationSpecKey = Dp.VectorConverter
    @JvmField val dpOffsetKey: AnimationSpecKey = DpOffset.VectorConverter
}
