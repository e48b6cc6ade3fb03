/*
 * Stores the arguments of a ProfileImage call and replays them on invoke. Every stored value is
 * passed through together with the composer. changedA first has its lowest bit forced on through
 * updateChangedFlags, and changedB is passed unchanged.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class TextFieldContentLambda(
    val firstText: String,
    val secondText: String,
    val floatA: Float,
    val floatB: Float,
    val floatC: Float,
    val longValue: Long,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changedA: Int,
    val changedB: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        TransactionComposables.ProfileImage(
            firstText,
            secondText,
            floatA,
            floatB,
            floatC,
            longValue,
            modifier,
            onClick,
            composer,
            ChangedFlags.updateChangedFlags(changedA or 1),
            changedB
        )
    }
}
