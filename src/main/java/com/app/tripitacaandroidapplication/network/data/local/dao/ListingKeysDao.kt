/*
 * Room access to listing key rows in listing_keys_table. It supports a replacing batch insert, a
 * nullable lookup by listing id, and clearing every key row at once.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.local.keys.ListingKeys

@Dao
interface ListingKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<ListingKeys>)

    @Query("SELECT * FROM listing_keys_table where id = :listingId")
    suspend fun listingKeysListingId(listingId: String): ListingKeys?

    @Query("DELETE FROM listing_keys_table")
    suspend fun clearListingKeys()
}
