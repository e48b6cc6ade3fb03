/*
 * Serializable mobile-money charge reply in which only phone is optional, defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MobileMoneyChargeResponse(
    val channelName: String,
    val displayParams: DisplayParams,
    val phone: String? = null,
    val provider: String,
    val transactionId: String
)
