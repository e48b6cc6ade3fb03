package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi

/**
 * Reaches the payments back end (PaymentApi: Paystack card transactions and ticket upgrades).
 */
class PaymentRepository(val paymentApi: PaymentApi)
