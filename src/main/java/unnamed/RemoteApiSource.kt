/*
 * Holds an API service instance, exposed to Java as a plain field.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class RemoteApiSource(@JvmField val apiService: TripitacaApiService)
