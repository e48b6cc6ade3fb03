package unnamed

/**
 * failedMessage is the only message that must be present; every other message may be null.
 */
data class SendMoneyState(
    val isLoading: Boolean,
    val withdrawalError: String?,
    val withdrawalSuccess: String?,
    val successMsg:String?,
    val errorMsg:String?,
    val showProcessingDialog:Boolean,
    val showSuccessDialog:Boolean,
    val showFailedDialog:Boolean,
    val failedMessage:String,
)
