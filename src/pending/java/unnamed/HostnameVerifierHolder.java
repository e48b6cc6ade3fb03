/*
 * Shared singleton of a Conscrypt hostname verifier, reached through INSTANCE.
 */
package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {

    public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();

}
