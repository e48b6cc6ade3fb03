package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import kotlinx.coroutines.flow.Flow

interface GetListingByIdRepository {
    /**
     * listingId is required, but userId may be null.
     */
    fun  getListingById(listingId: String,userId: String?): Flow<NewListingsByIdDto>
}
