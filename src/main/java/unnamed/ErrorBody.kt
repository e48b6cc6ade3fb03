/*
 * A serializable error payload whose message defaults to null when the input omits it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ErrorBody(val message: String? = null)
