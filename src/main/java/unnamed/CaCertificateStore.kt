/*
 * Indexes CA certificates by subject name and, for a given certificate, returns the first indexed
 * certificate whose subject equals its issuer and whose public key verifies its signature, or null
 * when none does. Equality and hash code follow the index alone.
 */
package unnamed

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.security.auth.x500.X500Principal

internal class CaCertificateStore(vararg caCerts: X509Certificate) : TrustAnchorFinder {

    private val issuerMap: MutableMap<X500Principal, MutableSet<X509Certificate>>

    init {
        issuerMap = LinkedHashMap()
        for (cert in caCerts) {
            val principal = cert.subjectX500Principal
            // Certificates sharing a subject keep insertion order, so earlier ones are tried
            // first; a duplicate certificate is stored once.
            issuerMap.getOrPut(principal) { LinkedHashSet() }.add(cert)
        }
    }

    override fun findIssuer(certificate: X509Certificate): X509Certificate? {
        val candidates = issuerMap[certificate.issuerX500Principal] ?: return null
        return candidates.firstOrNull { candidate ->
            try {
                certificate.verify(candidate.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is CaCertificateStore && other.issuerMap == issuerMap

    override fun hashCode(): Int = issuerMap.hashCode()
}
