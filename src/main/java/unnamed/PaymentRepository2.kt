/*
 * Holds the API service reference and declares no other members.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class PaymentRepository2(
    val apiService: TripitacaApiService
)
