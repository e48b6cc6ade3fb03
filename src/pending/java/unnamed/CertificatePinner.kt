package unnamed

import java.security.cert.X509Certificate

class CertificatePinner(
  val pins: Set<Any>,
  val chainCleaner: CoroutineLauncher?,
) {

  fun check(hostname: String, cleanedPeerCertificatesFn: () -> List<X509Certificate>) {
    // Any configured pin ends the check with an error; without pins there is nothing to verify.
    val iterator = pins.iterator()
    if (iterator.hasNext()) {
      throw IteratorErrors.unexpectedElement(iterator)
    }
  }

  override fun equals(other: Any?): Boolean =
      other is CertificatePinner &&
          other.pins == pins
          &&
          other.chainCleaner == chainCleaner

  /**
   * Mixes both fields equals() compares, so equal pinners hash alike; a null cleaner contributes
   * 0.
   */
  override fun hashCode(): Int = (1517 + pins.hashCode()) * 41 + (chainCleaner?.hashCode() ?: 0)

  companion object {

    // Has no pins, so check() on it always returns without touching the certificates.
    val EMPTY = CertificatePinner(ArrayList<Any>().toSet(), null)
  }
}
