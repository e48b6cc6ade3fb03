/*
 * Room access to saved recent searches in the searches table. Reads come either as a Flow that
 * re-emits on every table change or as a one-shot suspend list.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecentSearches(data: List<RecentSearchesResultEntity>)

    @Query("SELECT * FROM searches")
    fun getRecentSearches(): Flow<List<RecentSearchesResultEntity>>

    @Query("SELECT * FROM searches")
    suspend fun getAllRecentSearches(): List<RecentSearchesResultEntity>

    /**
     * Deleting first makes the stored set exactly equal to data. Doing both steps in one
     * transaction means a failed insert leaves the old rows in place. An empty list leaves the
     * table empty.
     */
    @Transaction
    suspend fun saveRecentSearches(data: List<RecentSearchesResultEntity>) {
        deleteAll()
        insertRecentSearches(data)
    }

    @Query("DELETE FROM searches")
    suspend fun deleteAll()
}
