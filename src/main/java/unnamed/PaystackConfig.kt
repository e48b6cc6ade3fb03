package unnamed

/**
 * Configuration for the Paystack SDK
 */
data class PaystackConfig(
    val publicKey: String,
    val enableLogging: Boolean
)
