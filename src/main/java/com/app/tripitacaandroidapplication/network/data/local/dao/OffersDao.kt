/*
 * Room access to cached offers in local_offer_table. Inserts replace conflicting rows, and
 * deleteAllOffers clears the table.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.local.entities.GetOffersResponseEntity

@Dao
interface OffersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOffers(data: List<GetOffersResponseEntity>)

    /**
     * This read is blocking rather than suspend or Flow-based, so callers must run it off the main
     * thread.
     */
    @Query("SELECT * FROM local_offer_table")
    fun getAllLocalOffers(): List<GetOffersResponseEntity>

    @Query("DELETE FROM local_offer_table")
    suspend fun deleteAllOffers()
}
