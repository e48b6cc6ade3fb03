package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents the parameters for a display.
 *
 * This data class can be serialized using kotlinx.serialization.
 *
 * @property message The message to be displayed
 * @property timer The timer value
 * @property type The type of display to be shown
 * @property paybillNumber The paybill number
 * @property accountNumber The account number
 */
@Serializable
internal data class DisplayParams(
    val message: String,
    val timer: Int,
    val type: DisplayType,
    val paybillNumber: String? = null,
    val accountNumber: String? = null
) {
    /**
     * Companion object for serialization purposes.
     */
    companion object
}
