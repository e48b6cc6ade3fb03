/*
 * An AuthResult case holding an error message and an isRecoverable flag.
 */
package unnamed

data class Error(
    val message: String,
    val isRecoverable: Boolean
) : AuthResult()
