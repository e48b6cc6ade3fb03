/*
 * Serializable charge payload: an access code plus optional encrypted card data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChargeRequest(
    val accessCode: String,
    val encryptedCardData: String?
)
