/*
 * Caches listing DTOs as rows of listings_table. Inserts replace rows on key conflict, deleteAll
 * empties the table, and reads are exposed as an Int-keyed PagingSource.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto

@Dao
interface ListingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListings(listings: List<ListingsResultDto>)

    /**
     * The read is unordered, and Room invalidates the returned source whenever listings_table
     * changes.
     */
    @Query("SELECT * FROM listings_table")
    fun getAllLocalListings(): PagingSource<Int, ListingsResultDto>

    @Query("DELETE FROM listings_table")
    suspend fun deleteAll()
}
