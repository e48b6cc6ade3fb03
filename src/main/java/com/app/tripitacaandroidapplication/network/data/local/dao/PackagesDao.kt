/*
 * Caches package results as rows of packages_table. Inserts replace conflicting rows, reads are
 * paged through an unordered Int-keyed PagingSource, and deleteAllPackages empties the table.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.remote.dto.packages.PackageResult

@Dao
interface PackagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPackages(packages: List<PackageResult>)

    @Query("SELECT * FROM packages_table")
    fun getAllLocalPackages(): PagingSource<Int, PackageResult>

    @Query("DELETE FROM packages_table")
    suspend fun deleteAllPackages()
}
