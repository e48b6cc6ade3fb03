/*
 * Holds a TripitacaApiService instance, exposed as a plain Java field.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class ApiServiceHolder(@JvmField val apiService: TripitacaApiService)
