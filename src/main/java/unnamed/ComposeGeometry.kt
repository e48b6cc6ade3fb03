package unnamed

import androidx.compose.ui.geometry.Offset

// Offset, which the compiled code passes as its packed Long (x in the high 32 bits, y in the
// low ones), under the name the written-out pointer and drawing code gives it, with the
// unpacking helpers it calls on the companion.
typealias DensityScale = Offset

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
typealias Painters = PainterResources
typealias PainterLoader = PainterResources
