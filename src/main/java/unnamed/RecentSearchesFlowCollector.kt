/*
 * Streams recent-search results to a FlowCollector as Resource states: an empty Loading marker,
 * then the database rows as Loading, then the API results as Success, and finally the database
 * rows, read again, as Success. The repository supplies both the DAO and the API service. When an
 * HTTP or I/O error is caught, an Error is emitted and execution still falls through to the final
 * database read.
 */
package unnamed

import retrofit2.HttpException
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchesFlowCollector(
    private val repository: GetRecentSearchesRepository,
    private val query: String
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // Loading with null data marks the start, before any rows have been read.
        collector.emit(Resource.Loading(null))

        // --- Step 1: Emit cached results immediately ---
        val cachedLocal = repository.recentSearchesDao.getAllRecentSearches()
        val cachedDomain = cachedLocal.map { ClassProvider.toDomain(it) }
        collector.emit(Resource.Loading(cachedDomain))

        // --- Step 2: Try fetching remote data ---
        try {
            val remote = repository.apiService.getRecentSearches(query)
            val remoteDomain = remote.map { it.toRecentSearchesResult() }
            collector.emit(Resource.Success(remoteDomain))

            // --- Step 3: Fetch again and cache the remote data locally ---
            val remoteForCache = repository.apiService.getRecentSearches(query)
            val entities = remoteForCache.map { EntityMappers.toRecentSearchesResultEntity(it) }
            // Reached only when both API calls succeed, so after a caught error the database keeps
            // its earlier rows and the last emission repeats them.
            repository.recentSearchesDao.saveRecentSearches(entities)

        } catch (e: HttpException) {
            // Only HttpException and IOException are caught here; any other exception leaves
            // collect and skips the final database emission.
            collector.emit(Resource.Error("Something went wrong ${e.message}", null))
        } catch (e: IOException) {
            collector.emit(Resource.Error("ERROR!!, check your internet connection! ${e.message}", null))
        }

        // --- Step 4: Emit updated cache from DB ---
        val updatedLocal = repository.recentSearchesDao.getAllRecentSearches()
        // Runs on the normal path and after a caught error, so collectors that get this far finish
        // with a Success built from the stored rows.
        val updatedDomain = updatedLocal.map { ClassProvider.toDomain(it) }
        collector.emit(Resource.Success(updatedDomain))
    }
}
