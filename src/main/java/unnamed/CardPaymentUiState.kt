package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.paystack.PayStackResponse

/**
 * The card payment form: the payer's details (prefilled from the signed-in user), the card's
 * details, and the payment request's state (`response`: the Paystack answer that
 * CardPaymentResultCollector keeps on success).
 */
data class CardPaymentUiState(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val cardNumber: String? = null,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val expiryMonth: String = "",
    val expiryYear: String = "",
    val cvv: String = "",
    val amount: String = "",
    val currency: String = "KES",
    val errorMessage: String? = null,
    val message: String? = null,
    val response: PayStackResponse? = null
) {
    companion object {
        /** copy() in its default-arguments form: a field whose bit is set in mask keeps its value. */
        fun copyWithMask(
            state: CardPaymentUiState,
            firstName: String,
            lastName: String,
            phoneNumber: String,
            email: String,
            cardNumber: String?,
            isLoading: Boolean,
            isSuccess: Boolean,
            mask: Int
        ): CardPaymentUiState = state.copy(
            firstName = if (mask and 1 != 0) state.firstName else firstName,
            lastName = if (mask and 2 != 0) state.lastName else lastName,
            phoneNumber = if (mask and 4 != 0) state.phoneNumber else phoneNumber,
            email = if (mask and 8 != 0) state.email else email,
            cardNumber = if (mask and 16 != 0) state.cardNumber else cardNumber,
            isLoading = if (mask and 32 != 0) state.isLoading else isLoading,
            isSuccess = if (mask and 64 != 0) state.isSuccess else isSuccess
        )
    }
}
