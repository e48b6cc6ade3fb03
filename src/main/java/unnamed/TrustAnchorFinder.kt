package unnamed

import java.security.cert.X509Certificate

/** Finds the CA certificate that issued and signed a certificate, or null (CaCertificateStore). */
interface TrustAnchorFinder {
    fun findIssuer(certificate: X509Certificate): X509Certificate?
}
