/*
 * A one-argument function whose body is chosen by kind: 0 turns the callback's offset into an
 * IntOffset, and any other value sends SelectionTag.DEFAULT through the callback's events.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class TripDurationLambda(
    private val callback: () -> Unit,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    // kind selects which of the two bodies runs
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            p as Density
            val label = callback.offset
            // The first coordinate is fixed at 0; the second is rounded, so 12.6 gives 13.
            IntOffset(FontFamilyResolver.packOffset(0, label.floatValue().roundToInt()))
        }

        else -> {
            (p as Number).toFloat()
            ActionCallback.eventsOf(callback).send(SelectionTag.DEFAULT)
        }
    }
}
