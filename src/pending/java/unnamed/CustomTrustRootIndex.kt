/*
 * Finds the trusted root for a certificate by reflectively calling a stored lookup method on an
 * X509TrustManager and reading the certificate from the TrustAnchor it returns. Equality, hashing
 * and toString all depend only on the trust manager and the method, so two indexes built from the
 * same pair compare equal.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex constructor(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootFinder {

        override fun findTrustRoot(certificate: X509Certificate): X509Certificate? {
            var cert: X509Certificate? = null
        try {
            // The certificate is the only argument passed to the reflective call, and the result
            // is cast straight to TrustAnchor.
            val o = findByIssuerAndSignatureMethod.invoke(
                trustManager,
                certificate
            )
            val trustAnchor = o as TrustAnchor
            cert = trustAnchor.trustedCert
    } catch (e: IllegalAccessException) {
            // An inaccessible method is a programming error, so it surfaces as AssertionError
            // rather than as a null result.
            throw AssertionError("unable to get issues and signature", e)
    } catch (e: InvocationTargetException) {
            // no trust anchor found; null is returned
    }

            return cert
    }

        override fun equals(other: Any?): Boolean {
            if ( this === other ) return true
            if ( other !is CustomTrustRootIndex ) return false
            val otherIndex = other
            val otherTrustManager = otherIndex.trustManager
            if ( trustManager != otherTrustManager ) return false
            if ( findByIssuerAndSignatureMethod != otherIndex.findByIssuerAndSignatureMethod ) return false
            return true
    }

        override fun hashCode(): Int {
            // Computed as 31 times the trust manager's hash plus the method's hash, using the same
            // two fields that equals compares.
            var hc = trustManager.hashCode()
    hc *= 31
            return hc + findByIssuerAndSignatureMethod.hashCode()
    }

        override fun toString(): String {
            return "CustomTrustRootIndex(trustManager=" + trustManager + ", findByIssuerAndSignatureMethod=" +
                    findByIssuerAndSignatureMethod + ")"
    }
    }
