/*
 * Serializable card details, where only pin may be omitted and defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CardParams(
    val number: String,
    val cvv: String,
    val expiryMonth: String,
    val expiryYear: String,
    val pin: String? = null
    )
