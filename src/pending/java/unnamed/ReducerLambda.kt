/*
 * Finds where zero-size content goes inside a width, using the held Alignment.Horizontal and the
 * layout direction. Kind 0 takes the width as a number and returns the offset; any other kind
 * takes the width from a Size and returns the offset as the x of an IntOffset whose y is 0.
 */
package unnamed

import androidx.compose.ui.Alignment
import kotlin.jvm.internal.Lambda

class ReducerLambda(
  @JvmField val scheme: Alignment.Horizontal,
  @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any {
    when (kind) {
      0 -> {
        val ok = p1 as Number
        return scheme.align(0, ok.toInt(), p2 as LayoutDirectionValue)
      }
      else -> {
        val ds = p1 as Size
        // The upper 32 bits hold the width.
        val offsetX = scheme.align(0, (ds.packedValue shr 32).toInt(), p2 as LayoutDirectionValue)
        val h = Offset.pack(offsetX, 0)
        return IntOffset(h)
      }
    }
  }
}
