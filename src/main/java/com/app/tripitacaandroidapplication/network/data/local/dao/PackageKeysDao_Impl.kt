package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.app.tripitacaandroidapplication.network.data.local.keys.PackagesKeys
import java.util.concurrent.Callable

/**
 * Room's implementation of PackageKeysDao, written as Room generates one: the page keys of each
 * package are a row of packages_keys, keyed by the package id.
 */
class PackageKeysDao_Impl(private val __db: RoomDatabase) : PackageKeysDao {

    private val rows = EntityTable<PackagesKeys>(
        __db,
        "packages_keys",
        "INSERT OR REPLACE INTO `packages_keys` (`packageId`,`prevKey`,`nextKey`) VALUES (?,?,?)",
        { w, entity ->
            w.put(entity.packageId)
            w.put(entity.prevKey)
            w.put(entity.nextKey)
        },
        { r ->
            PackagesKeys(
                packageId = r.string("packageId") ?: "",
                prevKey = r.int("prevKey"),
                nextKey = r.int("nextKey")
            )
        }
    )

    override suspend fun insertAll(keys: List<PackagesKeys>) = rows.insert(keys)

    /**
     * The page keys stored for one package, or null.
     */
    override suspend fun packageKeysPackageId(packageId: String): PackagesKeys? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `packages_keys` WHERE `packageId` = ?", 1)
        query.bindString(1, packageId)
        return CoroutinesRoom.execute(__db, false, Callable { rows.readQuery(query).firstOrNull() })
    }

    override suspend fun clearPackageKeys() = rows.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
