/*
 * Pages listings from the remote API into the Room database for a Paging 3 pager, using offsets
 * that step by 10. Each load picks an offset from the ListingKeys row of the anchored, first or
 * last loaded item and fetches that offset. In one transaction it then stores the listings, any
 * recent searches, and one key row per listing holding the previous and next offsets. A refresh
 * deletes all keys and listings first. IOException and HttpException come back as
 * MediatorResult.Error rather than being thrown.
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
import unnamed.getItemAt
import unnamed.toRecentSearchesResultEntity

@OptIn(ExperimentalPagingApi::class)
class ListingsRemoteMediator(
    private val tripitacaApiService : TripitacaApiService,
    private val userId: String?,
    private val searchListingsInfo: SearchListingsInfo,
    val tripitacaDatabase : TripitacaDatabase,
) : RemoteMediator<Int, ListingsResultDto>(){


    /**
     * Returns null when there is no anchor position, no loaded item at that position, or no stored
     * key row for that item's id.
     */
    private suspend fun getListingKeyClosestToCurrentPosition(
        state: PagingState<Int, ListingsResultDto>
    ): ListingKeys? {
        // Get the item at the anchor position
        return state.anchorPosition?.let { position ->
            val item = state.getItemAt(position)
            item?._id?.let { id ->
                tripitacaDatabase.listingKeyDao().listingKeysListingId(id)
            }

        }
    }




    /**
     * Skips empty pages so that the first real item's key row is looked up, not a missing one.
     */
    private suspend fun getListingKeyForFirstItem(
        state: PagingState<Int, ListingsResultDto>
    ): ListingKeys? {
        return state.pages.firstOrNull {
            it.data.isNotEmpty()
        }?.data?.firstOrNull()?.let { listing ->
            tripitacaDatabase.listingKeyDao().listingKeysListingId(listing._id)
        }
    }
    /**
     * Mirrors the first-item lookup from the end: the last item of the last non-empty page gives
     * the offset to append.
     */
    private suspend fun getListingKeyForLastItem(
        state: PagingState<Int, ListingsResultDto>
    ): ListingKeys? {
        return state.pages.lastOrNull {
            it.data.isNotEmpty()
        }?.data?.lastOrNull()?.let { listing ->
            tripitacaDatabase.listingKeyDao().listingKeysListingId(listing._id)
        }
    }


    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ListingsResultDto>
    ): MediatorResult {
        val page = when(loadType){
            LoadType.REFRESH -> {
                // Reloads the anchored item's own offset (its nextKey minus 10), or offset 0 when
                // there is no anchor or key.
                getListingKeyClosestToCurrentPosition(state)?.nextKey?.minus(10) ?: 0
            }
            LoadType.PREPEND -> {
                val remoteKeys = getListingKeyForFirstItem(state)
                // A null prevKey on an existing row means offset 0 was already loaded, so the
                // start is reported as reached. With no row at all, Success is returned without
                // marking the end.
                remoteKeys?.prevKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }
            LoadType.APPEND -> {
                val remoteKeys = getListingKeyForLastItem(state)
                // A null nextKey on an existing row means an earlier fetch came back empty, so the
                // end is reported as reached.
                remoteKeys?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKeys != null
                )
            }
        }



        try {
            val apiResponse = tripitacaApiService.getListings(page, state.config.pageSize,userId)
            val listings = apiResponse.results
            // The end is only detected by an empty result, so one extra request past the last item
            // is always made.
            val endOfPaginationReached = listings.isEmpty()
            // Doing the wipe, inserts and key writes in one transaction keeps listings and their
            // keys from being seen out of step.
            tripitacaDatabase.withTransaction {
                if (loadType == LoadType.REFRESH){
                    tripitacaDatabase.listingKeyDao().clearListingKeys()
                    tripitacaDatabase.listingsDao().deleteAll()
                }
                // For page 20 with results: prev 10, next 30. For page 0: prev null, next 10.
                val prevPage = if (page == 0) null else page - 10
                val nextPage = if (endOfPaginationReached) null else page + 10
                val remoteKeys = listings.map { listing ->
                    ListingKeys(
                        listingId = listing._id,
                        prevKey = prevPage,
                        nextKey = nextPage
                    )
                }
                tripitacaDatabase.listingsDao().insertListings(listings)
                apiResponse.recentSearches?.let { searchResultDto ->
                    tripitacaDatabase.recentSearchesDao().insertRecentSearches(
                        searchResultDto.map { resultDto ->
                            resultDto.toRecentSearchesResultEntity()
                        }
                    )
                }
                // Every listing from this response gets the same prev and next offsets, since they
                // all come from the same fetch.
                tripitacaDatabase.listingKeyDao().insertAll(remoteKeys)
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        }catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: retrofit2.HttpException) {
            return MediatorResult.Error(e)
        }
    }
}
