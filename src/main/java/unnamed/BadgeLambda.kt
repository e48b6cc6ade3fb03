/*
 * Renders a numeric badge for Compose in one of two roles chosen by kind. Kind 0 draws the count
 * as text inside a row. Any other kind draws the badge container in a box, with a nested kind-0
 * instance as its content. Both roles skip their body when the masked change flags equal 16 and
 * the composer reports it can skip.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.functions.Function3

class BadgeLambda(private val count: Int?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Int?.toString() yields the text "null" when count is null, so a missing
                    // count is passed on as that word rather than being left out.
                    AppKit.show(
                        count.toString(), null, 0L, 0L,
                        null, null, null,
                        0L, null, null,
                        0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            else -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipGroup()
                } else {
                    ComposeLayouts.badge(
                        null, 0L, 0L,
                        ComposableLambdaFactory.create(1313056347, BadgeLambda(count, 0), composer),
                        composer, 3072, 7
                    )
                }
                return Unit
            }
        }
    }
}
