/*
 * Looks up one listing by id as a flow of ListingsResultDto2, and userId may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import kotlinx.coroutines.flow.Flow

interface GetListingByIdRepository {
    fun  getListingById(listingId: String,userId: String?): Flow<ListingsResultDto2>
}
