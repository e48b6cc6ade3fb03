// Stand-in for the Paystack Android SDK's configuration (com.paystack.android.core, not served here),
// under the name the app's start-up code gives it: TripitacaApp sets the public key and the enabled
// flag on the shared configuration and calls initialize(). No payment is made through it: nothing
// reaches Paystack, and a payment started through the app's Paystack screens answers unpaid.
package unnamed

class PaymentSdkConfig {
    var publicKey: String? = null
    var enabled: Boolean = false

    /** True once initialize() has run with a key set. */
    var initialized: Boolean = false
        private set

    /** Checks that a key was set first, as the SDK does. */
    fun initialize() {
        check(!publicKey.isNullOrEmpty()) { "Paystack public key is not set" }
        initialized = true
    }

    /** The lock and accessor of the shared configuration. */
    object Holder {
        fun getInstance(): PaymentSdkConfig = instance ?: PaymentSdkConfig().also { instance = it }
    }

    companion object {
        /** The shared configuration. */
        @JvmStatic
        var instance: PaymentSdkConfig? = null

        @JvmField
        val holder: Holder = Holder
    }
}
