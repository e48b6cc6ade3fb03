/*
 * Changes the room count in a GuestsViewModel by step and copies the new count, as text, into
 * guestInfo.adults. Kind 0 subtracts and any other kind adds.
 */
package unnamed

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel

class GuestCounterLambda(private val guestsViewModel: GuestsViewModel, private val step: Int, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        val model: GuestsViewModel
        when (kind) {
            0 -> {
                model = guestsViewModel
                // Skipped only when the count is exactly zero: with roomCount 1 and step 1 the
                // count becomes 0 and adults becomes "0".
                if (model.roomCount.value != 0) {
                    model.roomCount.value = model.roomCount.value - step
                    model.guestInfo.value = model.guestInfo.value.copy(adults = model.roomCount.value.toString())
                }
            }

            else -> {
                model = guestsViewModel
                model.roomCount.value = model.roomCount.value + step
                model.guestInfo.value = model.guestInfo.value.copy(adults = model.roomCount.value.toString())
            }
        }
    }
}
