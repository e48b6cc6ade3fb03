/*
 * Captures the arguments of a guests panel and replays them into ChatContentKt.guestsPanel each
 * time it is invoked with a composer.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel

class ScreenContentLambda2(
    private val modifier: Modifier,
    private val state: MutableState<Any?>,
    private val viewModel: GuestsViewModel,
    private val width: Float,
    private val count: Int,
    private val flag: Boolean,
    private val color1: Long,
    private val color2: Long,
    private val color3: Long,
    private val color4: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, value: Int) {
        // The incoming value is ignored. The flags passed on come from changedFlags with its
        // lowest bit set, put through mixBits. defaultFlags goes through unchanged.
        val changed = TripCartComposables.mixBits(changedFlags or 1)
        ChatContentKt.guestsPanel(
            modifier, state, viewModel, width, count, flag,
            color1, color2, color3, color4,
            composer, changed, defaultFlags
        )
    }
}
