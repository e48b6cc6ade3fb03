/*
 * Holds an okhttp3 Address, a Proxy and the socket address to connect to; routes are equal only
 * when all three are equal, and toString shows only the socket address.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Address

class Route(
    address: Address,
    proxy: Proxy,
    socketAddress: InetSocketAddress
) {
    @JvmField
    val address: Address = address
    @JvmField
    val proxy: Proxy = proxy
    @JvmField
    val socketAddress: InetSocketAddress = socketAddress
    override fun equals(other: Any?): Boolean {
        if ((other is Route)) {
            return (other.address == address) && (other.proxy == proxy) && (other.socketAddress == socketAddress)
        }
        return false
    }
    override fun hashCode(): Int {
        // 527 is 17 * 31, the usual 17-and-31 fold over the fields.
        return 31 * (31 * (527 + address.hashCode()) + proxy.hashCode()) + socketAddress.hashCode()
    }
    override fun toString(): String {
        return "${"Route{"}${socketAddress}${"}"}"
    }
}
