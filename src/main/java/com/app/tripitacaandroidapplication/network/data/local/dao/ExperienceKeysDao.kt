/*
 * Room access to experience key rows in experience_keys_table. It supports a batch upsert, a
 * lookup of one row by id, and a full clear. The lookup returns null when no row matches the id.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.local.keys.ExperienceKeys

@Dao
interface ExperienceKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<ExperienceKeys>)

    @Query("SELECT * FROM experience_keys_table where id = :experienceId")
    suspend fun experienceKeysExperienceId(experienceId: String): ExperienceKeys?

    @Query("DELETE FROM experience_keys_table")
    suspend fun clearExperienceKeys()
}
