/*
 * Replays IndexedComposables.IndexedItem with its captured arguments and the composer it receives,
 * setting bit 0 of changedFlags before TripCartComposables.mixBits; the changed argument goes
 * unused.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Lambda

class ParamLambda(
    @JvmField val modifier: Modifier,
    @JvmField val index: Int,
    @JvmField val count: Int,
    @JvmField val mode: Int,
    @JvmField val content: Function1<Any, Unit>,
    @JvmField val label: String,
    @JvmField val reference: FunctionReferenceImpl,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        IndexedComposables.IndexedItem(modifier, index, count, mode, content, label, reference, composer, TripCartComposables.mixBits(changedFlags or 1))
    }
}
