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
) {
    companion object {
        /** copy() in its default-arguments form: a value whose bit is set in mask stays as it was. */
        fun copyOf(
            state: SendMoneyState, isLoading: Boolean, withdrawalError: String?, withdrawalSuccess: String?,
            successMsg: String?, errorMsg: String?, showProcessingDialog: Boolean, showSuccessDialog: Boolean,
            showFailedDialog: Boolean, failedMessage: String?, mask: Int
        ) = SendMoneyState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.withdrawalError else withdrawalError,
            if (mask and 4 != 0) state.withdrawalSuccess else withdrawalSuccess,
            if (mask and 8 != 0) state.successMsg else successMsg,
            if (mask and 16 != 0) state.errorMsg else errorMsg,
            if (mask and 32 != 0) state.showProcessingDialog else showProcessingDialog,
            if (mask and 64 != 0) state.showSuccessDialog else showSuccessDialog,
            if (mask and 128 != 0) state.showFailedDialog else showFailedDialog,
            if (mask and 256 != 0) state.failedMessage else failedMessage!!
        )
    }
}
