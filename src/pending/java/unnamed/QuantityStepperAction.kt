/*
 * Provides one click action for three controls, chosen by mode: 0 raises the experience quantity,
 * 1 lowers it and any other value resets the price range.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel

class QuantityStepperAction(
    val viewModel: GetSpecialOffersViewModel,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val state = viewModel.uiState
                // Each step writes a new copy of the whole UI state in which only the experience
                // quantity differs.
                state.setState(
                    null,
                    state.value.copy(
                        experience = state.value.experience.copy(
                            quantity = state.value.experience.quantity + 1
                        )
                    )
                )
            }

            1 -> {
                val state = viewModel.uiState
                // The decrement happens only above zero, so this action never makes the quantity
                // negative; for example, 1 becomes 0, and a press at 0 changes nothing.
                if (state.value.experience.quantity > 0) {
                    state.setState(
                        null,
                        state.value.copy(
                            experience = state.value.experience.copy(
                                quantity = state.value.experience.quantity - 1
                            )
                        )
                    )
                }
            }

            else -> {
                viewModel.resetPriceRange()
            }
        }
    }
}
