/*
 * Loads search listings from the API in offset-based pages of 10 and caches them in Room for
 * Paging 3. For each request, load picks an offset from the keys stored beside every listing. It
 * then fetches that page and writes the listings and their keys together in one transaction. The
 * three private lookups map the anchor-nearest, first or last loaded item to its stored key row.
 * Each key row records the offsets of the pages before and after the page that listing came from.
 */
package com.app.tripitacaandroidapplication.network.data.remote.remote_mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.local.keys.ListingKeys
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

import java.io.IOException

import retrofit2.HttpException

@ExperimentalPagingApi
class SearchListingsRemoteMediator(
    private val tripitacaApiService: TripitacaApiService,
    private val userId: String?,
    private val searchListingsInfo: SearchListingsInfo,
    private val tripitacaDatabase: TripitacaDatabase
): RemoteMediator<Int, ListingsResultDto>() {

    /**
     * Returns null when there is no anchor, no item near it, or no stored key for that item's id.
     */
    private suspend fun getListingKeyClosestToCurrentPosition(
        state: PagingState<Int, ListingsResultDto>
    ): ListingKeys? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?._id?.let { listingId ->
                tripitacaDatabase.listingKeyDao().listingKeysListingId(listingId)
            }
        }
    }

    private suspend fun getListingKeyForFirstItem(
        state: PagingState<Int, ListingsResultDto>
    ): ListingKeys? {
        return state.pages.firstOrNull()?.data?.firstOrNull()
            ?.let { listing ->
                tripitacaDatabase.listingKeyDao().listingKeysListingId(listing._id)
            }
    }

    private suspend fun getListingKeyForLastItem(
        state: PagingState<Int, ListingsResultDto>
    ): ListingKeys? {
        return state.pages.lastOrNull()?.data?.lastOrNull()
            ?.let { listing ->
                tripitacaDatabase.listingKeyDao().listingKeysListingId(listing._id)
            }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ListingsResultDto>): MediatorResult {
        try {
            val pageKey = when (loadType) {
                LoadType.REFRESH -> {
                    // Reloads the page holding the item nearest the anchor, or offset 0 when
                    // there is no anchor or no stored key.
                    val listingKeys = getListingKeyClosestToCurrentPosition(state)
                    // For a page at offset 30, the keys are prev 20 and next 40, so 20 plus 10
                    // gives 30. The first page has no prevKey, so next 10 minus 10 gives 0.
                    listingKeys?.prevKey?.plus(10) ?: listingKeys?.nextKey?.minus(10) ?: 0
                }
                LoadType.PREPEND -> {
                    val listingKeyForFirstItem = getListingKeyForFirstItem(state)
                    val prevKey = listingKeyForFirstItem?.prevKey
                    if (prevKey == null) {
                        // A stored key with no prevKey means the first item came from offset 0, so
                        // paging ends. With no key at all, the result is a success that does not
                        // end paging.
                        return MediatorResult.Success(endOfPaginationReached = listingKeyForFirstItem != null)
                    }
                    prevKey
                }
                LoadType.APPEND -> {
                    val listingKeyForLastItem = getListingKeyForLastItem(state)
                    val nextKey = listingKeyForLastItem?.nextKey
                    if (nextKey == null) {
                        // A stored key with no nextKey means the last fetched page was short, so
                        // appending stops.
                        return MediatorResult.Success(endOfPaginationReached = listingKeyForLastItem != null)
                    }
                    nextKey
                }
            }

            val pageSize = 10
            val results = tripitacaApiService.searchListings(
                pageKey,
                pageSize,
                userId,
                searchListingsInfo
            ).results
            // If the final page holds exactly 10 results, one more request is needed, and it
            // returns a short or empty page.
            val endOfPaginationReached = results.size < pageSize

            tripitacaDatabase.withTransaction {
                // A refresh starts over with empty key and listing tables
                if (loadType == LoadType.REFRESH) {
                    tripitacaDatabase.listingKeyDao().clearListingKeys()
                    tripitacaDatabase.listingsDao().deleteAll()
                }
                // With pageKey 20 and 10 results, nextKey is 30 and prevKey is 10. At pageKey 0,
                // prevKey stays null.
                val nextKey = if (endOfPaginationReached) null else pageKey + pageSize
                val prevKey = if (pageKey == 0) null else pageKey - pageSize
                val data = results.map { result ->
                    ListingKeys(
                        result._id,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }
                // Listings and keys are written in the same transaction, so a listing is not
                // stored without its key row.
                tripitacaDatabase.listingsDao().insertListings(results)
                tripitacaDatabase.listingKeyDao().insertAll(data)
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: IOException ) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }
}
