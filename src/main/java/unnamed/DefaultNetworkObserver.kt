/*
 * Bridges default-network callbacks into a producer scope: invoking registers a callback bound to
 * that scope, then suspends until the scope closes.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import unnamed.NetworkMonitor as NetworkHolder

internal class DefaultNetworkObserver(private val holder: NetworkHolder) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val callback = NetworkCallbackImpl(scope)
        holder.connectivityManager.registerDefaultNetworkCallback(callback)
        // awaitClose suspends until the channel closes or is cancelled, so unregistering happens
        // exactly then.
        scope.awaitClose { holder.connectivityManager.unregisterNetworkCallback(callback) }
    }
}
