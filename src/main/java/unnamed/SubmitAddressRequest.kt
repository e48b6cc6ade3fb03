/*
 * Serializable payload that carries an access code and a postal address.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SubmitAddressRequest(
    val accessCode: String,
    val address: String,
    val city: String,
    val state: String,
    val zipCode: String
)
