/*
 * Keeps one TripitacaApiService instance in a public field for callers to read.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class BusinessApiHolder3(
    @JvmField val businessApiService: TripitacaApiService,
) {

}
