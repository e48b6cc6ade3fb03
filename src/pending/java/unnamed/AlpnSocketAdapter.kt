/*
 * Sets and reads TLS ALPN protocols through Android's SSLSockets API, which this adapter reports
 * as available only on Android at SDK 29 or above. setProtocols prepares the socket, then writes
 * the protocol names into its SSL parameters.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket

class AlpnSocketAdapter : SocketAdapter {

  override fun isSupported(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

  override fun isAvailable() = ListUtils.isAndroid() && (Build.VERSION.SDK_INT >= 29)

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val applicationProtocol = socket.applicationProtocol
    // An empty protocol string counts as none, so callers see null for both cases.
    return if (applicationProtocol == null || applicationProtocol == "") {
      null
    } else {
      applicationProtocol
    }
  }

  override fun setProtocols(socket: SSLSocket, hostname: String?, protocols: List<@JvmSuppressWildcards Protocol>) {
    try {
      SslSocketHelper.prepare(socket)
      val sslParameters: SSLParameters = socket.sslParameters
      sslParameters.applicationProtocols = ListUtils
          .alpnProtocolNames(protocols)
          .toTypedArray()
      // The edited parameters take effect only once they are set back on the socket.
      socket.sslParameters = sslParameters
    } catch (illegalArgumentException: IllegalArgumentException) {
      // Argument errors from the platform are rethrown as IOException, keeping the cause.
      throw IOException("Android internal error", illegalArgumentException)
    }
  }
}
