/*
 * Holds the remote API service and offers DAO; declares no methods.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.OffersDao
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class OffersRepository(val apiService: TripitacaApiService, val offersDao: OffersDao)
