package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * An offer being accepted (and paid) or declined: the outcome's message or error, the payment
 * transaction that accepting opened, loading, the payer's phone, and the stay it is for; an offer
 * being made: its message, price and free nights, and whether it was sent.
 */
data class DeclineOfferState(
    val message: String? = null,
    val errorMessage: String? = null,
    val transactionResponse: TransactionResponse? = null,
    val declineReason: String? = null,
    val isLoading: Boolean = false,
    val phoneNumber: String? = null,
    val nights: Int = 0,
    val checkInDate: Long? = null,
    val checkOutDate: Long? = null,
    val total: Double? = null,
    val currency: String? = null,
    val price: String = "",
    val offerSent: Boolean = false,
) {
    /** The payment screens read the transaction under this name. */
    val transaction: TransactionResponse? get() = transactionResponse
}
