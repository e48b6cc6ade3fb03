/*
 * Serializable error payload with a status flag, fallback message and optional ErrorBody.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val status: Boolean,
    val fallbackMessage: String,
    val data: ErrorBody? = null
)
