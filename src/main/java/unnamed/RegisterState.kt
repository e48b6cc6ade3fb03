/*
 * Holds the registration form fields, each starting as an empty string.
 */
package unnamed

data class RegisterState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = ""
)
