/*
 * Two-argument composable body that draws a fixed-size placeholder unless the composer lets it
 * skip.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Draws a placeholder sized to [width] by [height].
 */
class SizedContentLambda(
    val width: Float, val height: Float
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Skipping needs both tests: for example, flags 6 give 6 and 3 = 2, so the group ends
        // early only if the composer is also skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            Placeholders.placeholder(
                SizeModifiers.size(Modifier.INSTANCE, width, height),
                composer,
                0
            )
        }
    }
}
