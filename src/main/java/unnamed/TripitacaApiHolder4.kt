/*
 * Holds a TripitacaApiService so other code can reach it through apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class TripitacaApiHolder4(val apiService: TripitacaApiService) {
}
