/*
 * Mode 0 reports whether the offset is above zero; any other mode reports whether it is below
 * maxOffset.
 */
package unnamed

class ScrollStateCheckLambda(
    val owner: ScrollTracker, val mode: Int,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        when (mode) {
            0 -> return owner.offset.getAsInt() > 0
            else -> return owner.offset.getAsInt() < (owner.maxOffset.getAsInt())
        }


    }
}
