/*
 * Serializable payload for a mobile money charge; only phone is optional, defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MobileMoneyChargeRequest(
    val channelName: String,
    val phone: String? = null,
    val provider: String,
    val transactionId: String,
)
