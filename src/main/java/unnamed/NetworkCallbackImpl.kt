/*
 * Turns ConnectivityManager network events into coroutines inside a producer scope. Each of the
 * four overrides first lets the platform base class run, then launches its own suspend lambda
 * through CoroutineLauncher. It passes scope into that lambda, so the work of every event is tied
 * to the producer's coroutine scope and not run inline on the callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

class NetworkCallbackImpl(
    val scope: ProducerScope<Any?>,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        CoroutineLauncher.launch(scope, null, null, NetworkCallbackImplSuspendLambda(scope, null), 3)
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        super.onLosing(network, maxMsToLive)
        CoroutineLauncher.launch(scope, null, null, NetworkCallbackImplSuspendLambda2(scope, null), 3)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        CoroutineLauncher.launch(scope, null, null, NetworkCallbackImplSuspendLambda3(scope, null), 3)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        CoroutineLauncher.launch(scope, null, null, NetworkCallbackImplSuspendLambda4(scope, null), 3)
    }
}
