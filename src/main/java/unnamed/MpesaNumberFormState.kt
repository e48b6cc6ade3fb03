package unnamed

import com.paystack.android.core.api.models.MobileMoneyChannelOption

/**
 * Form state for M-Pesa number entry.
 */
data class MpesaNumberFormState(

    val amount: Long,
    val currency: String,
    val providers: List<MobileMoneyChannelOption>,
    val providerKey: String,
    val phoneNumber: String,
    val formattedPhoneNumber: String?,
    val isProcessing: Boolean
) {
    /**
     * The provider matching [providerKey], with the phone number pattern used for validation.
     */
    val selectedProvider: MobileMoneyChannelOption
        get() {
            // first throws NoSuchElementException when no provider has providerKey, so providers
            // must include the selected key.
            val option = providers.first { it.key == providerKey }
            // For an M-Pesa key, matched without regard to case, a fixed regex replaces the
            // provider's own; it accepts an optional prefix of +254, 254 or 0, then a prefix of
            // 7x, 10 or 11, then seven digits, for example 0712345678.
            val phoneNumberRegex = if (StringUtils.matches(providerKey, "MPESA", true)) {
                """(\+254|254|0|^)([7][0-9]|[1][0-1]){1}[0-9]{1}[0-9]{6}"""
            } else {
                option.phoneNumberRegex
            }
            return option.copy(phoneNumberRegex = phoneNumberRegex)
        }
}
