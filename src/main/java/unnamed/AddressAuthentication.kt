/*
 * An authentication result that carries only a country code.
 */
package unnamed

data class AddressAuthentication(
    val countryCode: String,
) : AuthResult()
