/*
 * Wraps a trust manager with X509TrustManagerExtensions so that server chain checks take a
 * hostname. Two wrappers are equal only when they hold the same manager instance, and the identity
 * hash code agrees with that.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class TrustManagerWrapper(
    @JvmField val host: X509TrustManager,
    @JvmField val policy: X509TrustManagerExtensions,
) : CoroutineLauncher() {

    override fun equals(other: Any?) = other is TrustManagerWrapper && other.host === host

    override fun hashCode() = System.identityHashCode(host)

    /**
     * The chain is checked with auth type RSA. A CertificateException is rethrown as
     * SSLPeerUnverifiedException with the original kept as its cause.
     */
    override fun checkServerTrusted(hostname: String, chain: List<*>): List<X509Certificate> = try {
        @Suppress("UNCHECKED_CAST")
        policy.checkServerTrusted((chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
    } catch (e: CertificateException) {
        throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
    }
}
