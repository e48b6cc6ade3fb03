/*
 * Serializable request body holding a phone number and its access code.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SubmitPhoneRequest(
    val phone: String,
    val accessCode: String
)
