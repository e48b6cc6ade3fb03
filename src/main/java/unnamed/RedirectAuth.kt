/*
 * An authentication result carrying a redirect URL. Equality and hash code depend only on authUrl,
 * so two instances with the same URL match in sets and maps.
 */
package unnamed

class RedirectAuth(val authUrl: String) : AuthResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedirectAuth) return false

        if (authUrl != other.authUrl) return false

        return true
    }

    override fun hashCode(): Int {
        return authUrl.hashCode()
    }

    override fun toString(): String {
        return appendTwoStrings(StringBuilder("RedirectAuth(authUrl="), authUrl, ")")
    }
}
