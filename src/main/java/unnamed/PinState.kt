package unnamed

/**
 * Represents the UI state for the PIN input control.
 *
 * This state holds the values and UI flags needed to manage the PIN entry
 * and confirmation flow.
 *
 * @property currentPin The current PIN value being entered.
 * @property initialPin The PIN entered during the initial creation phase.
 * @property repeatInitialPin The PIN entered again during confirmation.
 * @property showCurrentPinState Flag indicating whether the current PIN input state should be visible.
 * @property showCreatePinState Flag indicating whether the create PIN input state should be visible.
 * @property showConfirmPinState Flag indicating whether the confirm PIN input state should be visible.
 * @property pinStateType The current step in the PIN flow.
 */
data class PinState(
    val currentPin: String = "",
    val initialPin: String = "",
    val repeatInitialPin: String = "",
    val showCurrentPinState: Boolean = false,
    val showCreatePinState: Boolean = false,
    val showConfirmPinState: Boolean = false,
    val pinStateType: FlowStep = FlowStep.CURRENT,
)
