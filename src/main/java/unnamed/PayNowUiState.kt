/*
 * Holds the pay-now screen state: a loading flag, the transaction, error and success messages, and
 * a success flag.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

data class PayNowUiState(
    val isLoading: Boolean,
    val transaction: TransactionResponse?,
    val errorMsg: String?,
    val successMsg: String?,
    val isSuccess: Boolean = false
) {
    /**
     * The no-argument form starts idle, with no transaction or messages and isSuccess false.
     */
    constructor() : this(false, null, null, null)

    /** The pay-now job reads the transaction under this name. */
    val transactionResponse: TransactionResponse? get() = transaction

    /**
     * The text leaves out isSuccess and labels the state PayNowState.
     */
    override fun toString(): String =
        "PayNowState(isLoading=$isLoading, transaction=$transaction, errorMsg=$errorMsg, successMsg=$successMsg)"
}
