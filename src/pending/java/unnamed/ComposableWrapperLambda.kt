/*
 * Replays one of three composables with captured arguments, chosen by kind. Kind 0 is a clickable
 * item, 1 is a toggle item, and anything else is a guests section. payload must fit the kind: a
 * Function0 for 0 and 1, a GuestsViewModel otherwise. If it does not, the cast throws at invoke.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel

class ComposableWrapperLambda(
    private val modifier: Modifier,
    private val payload: Any?,
    private val number: Int,
    private val flag: Boolean,
    private val changedFlags: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Builds a toggle-item instance with kind fixed to 1 and onClick stored as payload. The
     * arguments are reordered into the primary constructor's positions.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        onClick: Function0<kotlin.Unit>,
        number: Int,
        changedFlags: Int
    ) : this(modifier, onClick, number, flag, changedFlags, 1)

    override fun invoke(composer: Composer?, value: Int) {
        when (kind) {
            0 -> {
                val changed = TripCartComposables.mixBits(changedFlags or 1)
                ComposableLambdaFactory.clickableItem(
                    modifier,
                    flag,
                    payload as Function0<kotlin.Unit>,
                    composer,
                    number,
                    changed
                )
            }

            1 -> {
                // Here number, not changedFlags, goes through mixBits, and changedFlags is passed
                // last, so the two fields swap roles compared with kinds 0 and 2.
                val changed = TripCartComposables.mixBits(number or 1)
                Divider.toggleItem(modifier, flag, payload as Function0<kotlin.Unit>, composer, changed, changedFlags)
            }

            else -> {
                val changed = TripCartComposables.mixBits(changedFlags or 1)
                ChatContentKt.guestsSection(
                    modifier,
                    payload as GuestsViewModel,
                    number,
                    flag,
                    composer,
                    changed
                )
            }
        }
    }
}
