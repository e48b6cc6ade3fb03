/*
 * A ServiceConnection that, once the billing service binds, turns its binder into a billing
 * interface. It does this by having BillingHelper call asInterface on the named Stub class, then
 * stores the result in BillingState.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class BillingServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val context = FacebookSdk.getApplicationContext()
        var billingService: Any? = null
        // When BillingHelper is flagged as crashing, the call is skipped and null is stored. A
        // thrown error is reported to CrashShieldHandler and also leaves null stored.
        if (!CrashShieldHandler.isObjectCrashing(BillingHelper::class.java)) {
            try {
                billingService = BillingHelper.invokeMethod(
                    context,
                    "com.android.vending.billing.IInAppBillingService\$Stub",
                    "asInterface",
                    null,
                    arrayOf<Any?>(service)
                )
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, BillingHelper::class.java)
            }
        }
        BillingState.billingService = billingService
    }

    /**
     * Disconnection does nothing, so BillingState keeps whatever value was last stored.
     */
    override fun onServiceDisconnected(name: ComponentName) {
    }
}
