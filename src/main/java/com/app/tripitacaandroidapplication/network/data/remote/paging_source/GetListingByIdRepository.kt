package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import unnamed.DataFlow

interface GetListingByIdRepository {
    /**
     * listingId is required, but userId may be null.
     */
    fun  getListingById(listingId: String,userId: String?): DataFlow<NewListingsByIdDto>
}
