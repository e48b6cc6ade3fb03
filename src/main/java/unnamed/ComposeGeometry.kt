package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

// Offset, which the compiled code passes as its packed Long (x in the high 32 bits, y in the
// low ones), with the unpacking helpers it calls on the companion.
fun Offset.Companion.x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
fun Offset.Companion.y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
fun Offset.Companion.x(offset: Offset): Float = offset.x
fun Offset.Companion.y(offset: Offset): Float = offset.y
fun Offset.Companion.xOf(packed: Long): Float = x(packed)
fun Offset.Companion.yOf(packed: Long): Float = y(packed)
fun Offset.Companion.xOf(offset: Offset): Float = offset.x
fun Offset.Companion.yOf(offset: Offset): Float = offset.y
fun Offset.Companion.getX(packed: Long): Float = x(packed)
fun Offset.Companion.getY(packed: Long): Float = y(packed)
fun Offset.Companion.getX(offset: Offset): Float = offset.x
fun Offset.Companion.getY(offset: Offset): Float = offset.y
fun Offset.Companion.offsetX(packed: Long): Float = x(packed)
fun Offset.Companion.offsetY(packed: Long): Float = y(packed)
fun Offset.Companion.unpackFirst(packed: Long): Float = x(packed)
fun Offset.Companion.unpackSecond(packed: Long): Float = y(packed)
fun Offset.Companion.second(packed: Long): Float = y(packed)
/** first - second */
fun Offset.Companion.minus(first: Offset, second: Offset): Offset = first - second
fun Offset.Companion.subtract(first: Offset, second: Offset): Offset = first - second

// Size, passed the same way (width high, height low), with the helpers the drawing and layout code
// calls on the companion.
/** The packed value of a Size (the library keeps its own internal). */
val Size.packedValue: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
fun Size.Companion.width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
fun Size.Companion.height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
fun Size.Companion.width(size: Size): Float = size.width
fun Size.Companion.height(size: Size): Float = size.height
fun Size.Companion.widthOf(packed: Long): Float = width(packed)
fun Size.Companion.heightOf(packed: Long): Float = height(packed)
fun Size.Companion.widthOf(size: Size): Float = size.width
fun Size.Companion.heightOf(size: Size): Float = size.height
fun Size.Companion.getX(packed: Long): Float = width(packed)
fun Size.Companion.getY(packed: Long): Float = height(packed)
fun Size.Companion.minDimension(packed: Long): Float = minOf(Math.abs(width(packed)), Math.abs(height(packed)))
fun Size.Companion.minDimension(size: Size): Float = size.minDimension
/** Two floats packed as a Size is (the first high). */
fun Size.Companion.of(first: Float, second: Float): Long = Size(first, second).packedValue
fun Size.Companion.areEqual(first: Long, second: Long): Boolean = first == second
fun Size.Companion.isEqual(first: Long, second: Long): Boolean = first == second

/** painterResource(id), called with the composer as compiled. */
object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        ComposeAccess.painterResource(id, composer, changed)
    @JvmStatic fun load(id: Int, composer: androidx.compose.runtime.Composer, changed: Int) = painterResource(id, composer, changed)
    @JvmStatic fun loadPainter(id: Int, composer: androidx.compose.runtime.Composer, changed: Int) = painterResource(id, composer, changed)
    @JvmStatic fun painter(id: Int, composer: androidx.compose.runtime.Composer, changed: Int) = painterResource(id, composer, changed)
    @JvmStatic fun painterFor(id: Int, composer: androidx.compose.runtime.Composer, changed: Int) = painterResource(id, composer, changed)
    @JvmStatic fun resource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int) = painterResource(id, composer, changed)
}

/** A colour from its ARGB value as the vector icons give it (a Long, 0xAARRGGBB). */
object ColorKit {
    @JvmStatic fun fromArgb(argb: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(argb)
}

/** The vector graphics' empty path data (ui-graphics' EmptyPath) under the names that the icons read it by. */
object VectorDefaults {
    @JvmField val emptyPath: List<androidx.compose.ui.graphics.vector.PathNode> = androidx.compose.ui.graphics.vector.EmptyPath
    @JvmField val emptyClipPath = emptyPath
    @JvmField val EMPTY_PATH = emptyPath
    @JvmField val emptyPathData = emptyPath
}

/** animation-core's easings under the holder's names (the standard curve is FastOutSlowIn). */
object Easings {
    @JvmField val standard: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val defaultEasing = standard
    @JvmField val SCALE_EASING = standard
    @JvmField val FADE_EASING: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearOutSlowInEasing
    @JvmField val linear: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
    @JvmField val LINEAR = linear
}

/**
 * animation-core's specs: tween(durationMillis, delayMillis, easing, mask), mask marking (bit 0 the
 * first) the arguments left at their defaults (300 ms, no delay, FastOutSlowIn); spring likewise.
 */
object AnimationSpecs {
    @JvmStatic fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: androidx.compose.animation.core.Easing? = null, mask: Int = 0) =
        androidx.compose.animation.core.tween<T>(
            if (mask and 1 != 0) 300 else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing,
        )
    @JvmStatic fun <T> tweenSpec(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int) =
        tween<T>(durationMillis, delayMillis, easing, mask)
    @JvmField val DEFAULT_TWEEN: androidx.compose.animation.core.TweenSpec<Float> = androidx.compose.animation.core.tween()
    @JvmStatic fun <T> springOf(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int) =
        androidx.compose.animation.core.spring(
            if (mask and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )
}
