/*
 * Holds one phone number string as UI state, empty by default.
 */
package unnamed

data class PayUiState(
    val phoneNumber:String = ""
)
