package com.app.tripitacaandroidapplication.network.data.remote.paging_source

import kotlinx.coroutines.flow.Flow

/**
 * userId is non-null here, unlike the optional userId in the other lookups. The flow is the
 * request's steps (Resource: loading, then the host's listings or the error).
 */
interface GetHostListingsRepository {
    fun  getHostListings(userId: String): Flow<Any?>
}
