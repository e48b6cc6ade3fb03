package unnamed

/**
 * The wallet PIN screen's state: which step is shown (at most one of the three flags) and the PINs
 * typed at each step.
 */
data class PinUiState(
    val showCurrent: Boolean = false,
    val showCreate: Boolean = false,
    val showConfirm: Boolean = false,
    val stepType: FlowStep? = null,
    val currentPin: String = "",
    val newPin: String = "",
    val confirmPin: String = ""
)
