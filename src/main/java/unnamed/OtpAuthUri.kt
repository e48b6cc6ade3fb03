/*
 * An AuthResult that holds an optional instruction and prints as OtpAuth.
 */
package unnamed

data class OtpAuthUri(val instruction: String?) : AuthResult() {

    override fun toString(): String = "OtpAuth(instruction=$instruction)"
}
