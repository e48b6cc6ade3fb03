package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResponse
import unnamed.DataFlow

/**
 * userId is non-null here, unlike the optional userId in the other lookups.
 */
interface GetHostListingsRepository {
    fun  getHostListings(userId: String): DataFlow<ListingsResponse>
}
