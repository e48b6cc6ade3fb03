/*
 * Stores experience DTOs directly as rows of experiences_table. Inserts replace rows whose key
 * already exists, and reads come back as a Paging source.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto

@Dao
interface ExperiencesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExperiences(experiences: List<ExperiencesResultDto>)

    /**
     * The query has no ORDER BY, so row order is whatever SQLite returns. Room invalidates the
     * source on table changes, so the pager must request a new one.
     */
    @Query("SELECT * FROM experiences_table")
    fun getAllLocalExperiences(): PagingSource<Int, ExperiencesResultDto>

    @Query("DELETE FROM experiences_table")
    suspend fun deleteAllExperiences()
}
