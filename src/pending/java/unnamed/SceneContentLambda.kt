/*
 * Captures the nine arguments of showWalletBalances besides the composer and replays them when
 * invoked with a Composer.
 */
package unnamed

import androidx.compose.runtime.Composer

class SceneContentLambda (
    @JvmField val modifier : Modifier,
    @JvmField val width : Double,
    @JvmField val height : Double,
    @JvmField val padding : Double,
    @JvmField val enabled : Boolean,
    @JvmField val experience : PayNowLambda,
    @JvmField val style : ActionLambda2,
    @JvmField val label : String,
    @JvmField val changedFlags : Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) : Unit {
        // The incoming changed value is not used; changedFlags gets bit 0 set, so 4 becomes 5.
        showWalletBalances(modifier, width, height, padding, enabled, experience, style, label, composer, updateChangedFlags(changedFlags or 1))
    }
}
