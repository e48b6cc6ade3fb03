/*
 * Immutable snapshot of the registration form and the results of its requests. Every property has
 * a default, so RegisterState2() is an empty, idle form, and changes are made through the
 * generated copy().
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * The generated equals and hashCode compare all fourteen constructor properties, so two states
 * that differ only in isLoading are unequal. Text fields start empty, while the messages and
 * userDetails start null.
 */
data class RegisterState2(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val password: String? = "",
    val otp : String = "",
    val otpValid  : Boolean = false,
    val confirmPassword: String? = "",
    val isLoading  : Boolean = false,
    val successMessage  : String? = null,
    val errorMessage: String? = null,
    val userDetails : UserDetails? = null,
    val getOrCreateSuccess  : String? = null,
    val getOrCreateError  : String? = null
) {
    // Describes the state under the RegisterState name.
    override fun toString(): String =
        "RegisterState(firstName=$firstName, lastName=$lastName, phoneNumber=$phoneNumber, email=$email, " +
            "password=$password, otp=$otp, otpValid=$otpValid, confirmPassword=$confirmPassword, " +
            "isLoading=$isLoading, successMessage=$successMessage, errorMessage=$errorMessage, " +
            "userDetails=$userDetails, getOrCreateSuccess=$getOrCreateSuccess, getOrCreateError=$getOrCreateError)"
}
