/*
 * Room access to package key rows in packages_keys_table. It supports a batch upsert that replaces
 * conflicting rows, a lookup by package id that returns null when nothing matches, and a full
 * clear.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.local.keys.PackagesKeys

@Dao
interface PackageKeysDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(keys: List<PackagesKeys>)

    @Query("SELECT * FROM packages_keys_table where id = :packageId")
    suspend fun packageKeysPackageId(packageId: String): PackagesKeys?

    @Query("DELETE FROM packages_keys_table")
    suspend fun clearPackageKeys()
}
