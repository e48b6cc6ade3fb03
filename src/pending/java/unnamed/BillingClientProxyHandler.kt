/*
 * Serves as a reflective proxy handler that records billing connection state in a shared holder.
 * With invokeType 0, a call named exactly onBillingSetupFinished sets the holder to true, and a
 * call whose name contains onBillingServiceDisconnected sets it to false. Every proxied call
 * returns null.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BillingClientProxyHandler(private val invokeType: Int) : InvocationHandler {

    override fun invoke(
        proxy: Any,
        m: Method,
        args: Array<out Any?>?
    ): Any? {

        when (invokeType) {
            0 -> {
                // When FailSafe reports this handler as disabled, the call is ignored and the
                // holder stays unchanged.
                if (!FailSafe.isDisabled(this)) {

                    try {

                        val invokeHandle =

                            (m.name == "onBillingSetupFinished")
                        // The disconnect check uses a substring match, while the setup check needs
                        // the exact method name.
                        val handleServiceDisconnect = m.name.contains("onBillingServiceDisconnected", ignoreCase = false)
                        if (invokeHandle) {

                            BillingStateHolder.getInstance().set(true)

                        } else if (handleServiceDisconnect) {

                            BillingStateHolder.getInstance().set(false)

                        }

                    } catch (th: Throwable) {

                        // Any throwable is handed to FailSafe and not rethrown, so the proxy
                        // caller still receives null.
                        FailSafe.handleException(th, this)

                    }

                }

                return null
            }

            else -> {
                // Calls on this listener need no handling.
                return null
            }
        }
    }

}
