/*
 * Holds a TourOperatorApi instance so callers reach it through apiService.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TourOperatorApi

class TourOperatorApiHolder(val apiService: TourOperatorApi)
