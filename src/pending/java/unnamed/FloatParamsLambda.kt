/*
 * Keeps a Long, a Float and two ints so trimText can be run again with a Composer, with bit 0 set
 * on changedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer

class FloatParamsLambda (
    @JvmField val value : Long,
    @JvmField val ratio : Float,
    @JvmField val changedFlags : Int,
    @JvmField val flags : Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) : Unit {
        trimText(value, ratio, composer, updateChangedFlags(changedFlags or 1), flags)
    }
}
