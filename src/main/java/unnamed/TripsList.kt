package unnamed

/**
 * failedMessage is the only message that must be present; every other message may be null. A
 * state built without values is the idle screen's (no dialog, no message).
 */
data class SendMoneyState(
    val isLoading: Boolean = false,
    val withdrawalError: String? = null,
    val withdrawalSuccess: String? = null,
    val successMsg:String? = null,
    val errorMsg:String? = null,
    val showProcessingDialog:Boolean = false,
    val showSuccessDialog:Boolean = false,
    val showFailedDialog:Boolean = false,
    val failedMessage:String = "",
)
