/*
 * One class serves several one-argument lambdas that share a packed color. Index 0 caches a draw
 * using a path and a blend-mode color filter, 1 sets cursor handle info in semantics, 2 returns
 * the color itself, and any other index draws a filled shape in that color.
 */
package unnamed

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ColorFilterLambda(val color: Long, val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val drawScope = p1 as CacheDrawScope
                // The radius is half the shorter side, so a 40 by 24 size gives a radius of 12.
                val radius = Size.minDimension(drawScope.cacheParams.size()) / 2.0f
                val path = DrawHelpers.buildPath(drawScope, radius)

                // API 29 and up gets its filter from the blend-mode factory. Older versions fall
                // back to a PorterDuffColorFilter built from the color converted to an ARGB int.
                // Both paths use mode code 5.
                val colorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    ColorFilterFactory.instance.createBlendModeFilter(color, 5)
                } else {
                    val intColor = BusinessScreens.toArgb(color)
                    val mode = ComposableLambdaFactory.toPorterDuffMode(5)
                    PorterDuffColorFilter(intColor, mode)
                }

                val effect = ColorFilter(color, 5, colorFilter)
                // onDraw stores the block in the cache scope, so the path and filter built above
                // are reused across draws until the cache is rebuilt.
                return drawScope.onDraw(RadiusDrawBlock(radius, path, effect))
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.set(
                    HandleSemantics.infoKey,
                    HandleInfo(EnumType3.Cursor, color, 2, true)
                )
                return Unit
            }
            2 -> return color
            else -> {
                val drawScope = p1 as DrawScope2
                DrawScope2.drawFilled(drawScope, color, 0.0f, 0L, null, 126)
                return Unit
            }
        }
    }
}
