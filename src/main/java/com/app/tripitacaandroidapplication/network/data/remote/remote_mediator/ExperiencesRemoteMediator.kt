package com.app.tripitacaandroidapplication.network.data.remote.remote_mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase
import com.app.tripitacaandroidapplication.network.data.local.keys.ExperienceKeys
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import retrofit2.HttpException
import java.io.IOException
import unnamed.get_id

@OptIn(ExperimentalPagingApi::class)
class ExperiencesRemoteMediator(
    private val tripitacaApiService: TripitacaApiService,
    val tripitacaDatabase: TripitacaDatabase,
    private val searchListingsInfo: SearchListingsInfo,
    private val userId: String?
) : RemoteMediator<Int, ExperiencesResultDto>() {
    /**
     * Looks up the stored key of the item nearest the last accessed position; null when nothing
     * has been accessed yet or no key row exists.
     */
    private suspend fun getExperienceKeyClosestToCurrentPosition(state: PagingState<Int, ExperiencesResultDto>): ExperienceKeys? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let {
                tripitacaDatabase.experienceKeyDao().experienceKeysExperienceId(it.get_id())
            }
        }
    }


    private suspend fun getExperienceKeyForFirstItem(state: PagingState<Int, ExperiencesResultDto>): ExperienceKeys? {
        // Uses the first item of the first loaded page, so a prepend continues from the top of
        // what is shown.
        return state.pages.firstOrNull()?.data?.firstOrNull()?.let {
            tripitacaDatabase.experienceKeyDao().experienceKeysExperienceId(it.get_id())
        }
    }

    private suspend fun getExperienceKeyForLastItem(state: PagingState<Int, ExperiencesResultDto>): ExperienceKeys? {
        return state.pages.lastOrNull()?.data?.lastOrNull()?.let {
            tripitacaDatabase.experienceKeyDao().experienceKeysExperienceId(it.get_id())
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ExperiencesResultDto>): MediatorResult {

        // The network data load should always be preceded by loading data from the database.
        // Determine page index of currently loaded data. here we pass null if we are at starting page
        val loadKey = when(loadType){
            LoadType.REFRESH -> getExperienceKeyClosestToCurrentPosition(state)
            LoadType.PREPEND -> getExperienceKeyForFirstItem(state)
            LoadType.APPEND -> getExperienceKeyForLastItem(state)
        }

        // Based on the page index of currently loaded data  the
        // next index to request remote data if it is not cached
        val offset = when(loadType){
            // A refresh re-requests the anchor item's own page, one step before its nextKey, and
            // falls back to offset 0 when no key is found.
            LoadType.REFRESH -> loadKey?.nextKey?.minus(10) ?: 0
            LoadType.PREPEND -> {
                // Without a key row this is not treated as the end; with a key whose prevKey is
                // null, the start has been reached.
                loadKey?.prevKey ?: return MediatorResult.Success(endOfPaginationReached = loadKey != null)
            }
            LoadType.APPEND -> {
                loadKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = loadKey != null)
            }
        }
        // The offset counts items and moves in steps of the page size of 10.
        return try {
            // The network data load
            val responseData = tripitacaApiService.getExperiences(
                offset,
                10,
                userId,
                searchListingsInfo
            )
            // A null results list does not count as the end; only an empty one does.
            val endOfPaginationReached = responseData.results.isEmpty() == true

            // After fetching the response, managing the database update into a transaction
            tripitacaDatabase.withTransaction {
                // Keys and experiences are cleared in the same transaction, so both are removed
                // together.
                if (loadType == LoadType.REFRESH) {
                    tripitacaDatabase.experienceKeyDao().clearExperienceKeys()
                    tripitacaDatabase.experiencesDao().deleteAllExperiences()
                }
                val prevPageIndex = if(offset == 0) null else offset - 10
                val nextPageIndex = if (endOfPaginationReached) null else offset + 10
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {

            // Only IO and HTTP failures become Error results; other exceptions propagate.
            MediatorResult.Error(exception)
        } catch (exception: HttpException) {

            MediatorResult.Error(exception)
        }
    }
}
