package unnamed

/*
 * Payment code that no file of the tree holds, written from its callers: the positional copy of a
 * request's state (ContactUsUiState).
 */

/** The positional copy of a request's state, in the form the payment collectors call it by. */
object PaymentUiStates {
    /** The state with its loading flag, data, error flag and message replaced (copyTextParams). */
    fun copy(state: ContactUsUiState, isLoading: Boolean, data: Any?, isError: Boolean, message: String?): ContactUsUiState =
        copyTextParams(state, isLoading, data, isError, message)
}

/** The phone numbers' holder as the pay link's submit calls it: a number in the form the STK push takes. */
object PhoneNumbers {
    /** The number in the M-Pesa form (formatPhoneNumber: +254 and its last nine digits). */
    fun normalize(phone: String): String = formatPhoneNumber(phone)
}
