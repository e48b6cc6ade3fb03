/*
 * Adapts TLS sockets to Conscrypt by detecting Conscrypt sockets, reading the negotiated ALPN
 * protocol, and enabling session tickets plus ALPN names during setup.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun isConscrypt(sslSocket: SSLSocket) =
        Conscrypt.isConscrypt(sslSocket)

    override fun supportsAlpn() = ConscryptStatus.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null for non-Conscrypt sockets.
        return if (isConscrypt(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are left untouched, and hostname is never used.
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val instance = ConscryptSocketAdapterFactory()
    }
}
