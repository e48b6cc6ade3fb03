/*
 * Holds one PaymentApi, exposed as the read-only paymentApi property.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.PaymentApi

class PaymentApiHolder(val paymentApi: PaymentApi)
