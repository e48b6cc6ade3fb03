/*
 * Replays a pin composable with its captured arguments: variant 0 calls PinComposables.PinContent
 * and any other variant calls PinScreen, each with bit 0 set in changedFlags before
 * TripCartComposables.mixBits.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SwitchingRecomposeLambda(
    @JvmField val host: Modifier,
    @JvmField val scope: PinUiState,
    @JvmField val content: Function1<Any, Unit>,
    @JvmField val onAction: Function0<Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument is not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> PinComposables.PinContent(host, scope, content, onAction, composer, TripCartComposables.mixBits(changedFlags or 1))
            else -> PinComposables.PinScreen(host, scope, content, onAction, composer, TripCartComposables.mixBits(changedFlags or 1))
        }
    }
}
