/*
 * Recomposition callback that redraws the style's Indicator with the stored width, modifier and
 * duration; only the first flag word gets its low bit set and is mixed, the second passes raw.
 */
package unnamed

class SizedContentLambda2(
    val style: LinearIndicatorStyle,
    val modifier: Modifier?,
    val strokeWidth: Float,
    val duration: Long,
    val changedFlags: Int,
    val changedFlags1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val changedValue = changedFlags or 1
        style.Indicator(
            strokeWidth, modifier, duration,
            composer, mixBits(changedValue), changedFlags1
        )
    }
}
