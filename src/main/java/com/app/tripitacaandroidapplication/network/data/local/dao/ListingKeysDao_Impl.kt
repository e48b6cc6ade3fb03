package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.app.tripitacaandroidapplication.network.data.local.keys.ListingKeys
import java.util.concurrent.Callable

/**
 * Room's implementation of ListingKeysDao, written as Room generates one: the page keys of each
 * listing are a row of listing_keys, keyed by the listing id.
 */
class ListingKeysDao_Impl(private val __db: RoomDatabase) : ListingKeysDao {

    private val rows = EntityTable<ListingKeys>(
        __db,
        "listing_keys",
        "INSERT OR REPLACE INTO `listing_keys` (`listingId`,`prevKey`,`nextKey`) VALUES (?,?,?)",
        { w, entity ->
            w.put(entity.listingId)
            w.put(entity.prevKey)
            w.put(entity.nextKey)
        },
        { r ->
            ListingKeys(
                listingId = r.string("listingId") ?: "",
                prevKey = r.int("prevKey"),
                nextKey = r.int("nextKey")
            )
        }
    )

    override suspend fun insertAll(keys: List<ListingKeys>) = rows.insert(keys)

    /**
     * The page keys stored for one listing, or null.
     */
    override suspend fun listingKeysListingId(listingId: String): ListingKeys? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `listing_keys` WHERE `listingId` = ?", 1)
        query.bindString(1, listingId)
        return CoroutinesRoom.execute(__db, false, Callable { rows.readQuery(query).firstOrNull() })
    }

    override suspend fun clearListingKeys() = rows.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
