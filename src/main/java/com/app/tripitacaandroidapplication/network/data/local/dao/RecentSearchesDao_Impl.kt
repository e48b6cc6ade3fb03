/*
 * Keeps recent searches in recent_Searches_table, one row per RecentSearchesResultEntity. The
 * optional search and its optional location are flattened into search-prefixed columns, and the
 * location's range is stored as JSON text through Converters. Writes, reads and deletes go through
 * the shared EntityTable. Reads come either once or as a Flow that runs again when the table
 * changes.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.app.tripitacaandroidapplication.network.data.local.converters.Converters
import com.app.tripitacaandroidapplication.network.data.local.entities.ListingSearchEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchLocationEntity
import com.app.tripitacaandroidapplication.network.data.local.entities.RecentSearchesResultEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of RecentSearchesDao, written as Room generates one: a recent search is a
 * row of recent_Searches_table, its search and the search's location flattened into prefixed
 * columns; the location's range is kept as JSON text.
 */
class RecentSearchesDao_Impl(private val __db: RoomDatabase) : RecentSearchesDao {

    /**
     * Looked up on first use and shared by both lambdas; checkNotNull throws IllegalStateException
     * if the database holds no Converters.
     */
    private val converters: Converters by lazy { checkNotNull(__db.getTypeConverter(Converters::class.java)) }

    private val rows = EntityTable<RecentSearchesResultEntity>(
        __db,
        "recent_Searches_table",
        "INSERT OR REPLACE INTO `recent_Searches_table` (`_id`,`searchType`,`timeStamp`,`user`,`searchguests`,`searchcheckin`,`searchcheckout`,`searchlocationname`,`searchlocationradius`,`searchlocationrange`) VALUES (?,?,?,?,?,?,?,?,?,?)",
        { w, entity ->
            w.put(entity._id)
            w.put(entity.searchType)
            w.put(entity.timeStamp)
            w.put(entity.user)
            // search and its location are optional, so their columns are bound as NULL when
            // missing. On read, search is rebuilt if any of its six columns is set and location if
            // any of its three is. A search whose fields are all null therefore comes back as
            // null.
            w.put(entity.search?.guests)
            w.put(entity.search?.checkin)
            w.put(entity.search?.checkout)
            w.put(entity.search?.location?.name)
            w.put(entity.search?.location?.radius)
            // The range is passed to toJson as a possibly null list and read back as a list of
            // nullable doubles.
            w.put(converters.toJson(entity.search?.location?.range))
        },
        { r ->
            RecentSearchesResultEntity(
                _id = r.string("_id") ?: "",
                search = if (r.anyNotNull("searchguests", "searchcheckin", "searchcheckout", "searchlocationname", "searchlocationradius", "searchlocationrange")) ListingSearchEntity(
                    guests = r.int("searchguests"),
                    checkin = r.string("searchcheckin"),
                    checkout = r.string("searchcheckout"),
                    location = if (r.anyNotNull("searchlocationname", "searchlocationradius", "searchlocationrange")) RecentSearchLocationEntity(
                        name = r.string("searchlocationname"),
                        radius = r.int("searchlocationradius"),
                        range = converters.fromJson<List<Double?>>(r.string("searchlocationrange"))
                    ) else null
                ) else null,
                searchType = r.string("searchType"),
                timeStamp = r.long("timeStamp"),
                user = r.string("user")
            )
        }
    )

    override suspend fun insertRecentSearches(data: List<RecentSearchesResultEntity>) = rows.insert(data)

    /**
     * Every stored search, again each time recent_Searches_table changes.
     */
    override fun getRecentSearches(): Flow<List<RecentSearchesResultEntity>> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("recent_Searches_table"), Callable {
            // The query is acquired inside the Callable because readQuery releases it after each
            // run. The flow runs the Callable again on every change, so each run needs a fresh
            // query.
            rows.readQuery(rows.selectAll())
        })

    override suspend fun getAllRecentSearches(): List<RecentSearchesResultEntity> {
        val query = rows.selectAll()
        // This is a one-shot read with a query used once; readQuery releases it after the cursor
        // is read.
        return CoroutinesRoom.execute(__db, false, Callable { rows.readQuery(query) })
    }

    /**
     * The interface's delete-then-insert, run in one transaction.
     */
    override suspend fun saveRecentSearches(data: List<RecentSearchesResultEntity>) =
        __db.withTransaction { super.saveRecentSearches(data) }

    /**
     * Deletes every row in a transaction, which also makes the flow from getRecentSearches emit
     * again.
     */
    override suspend fun deleteAll() = rows.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = listOf(Converters::class.java)
    }
}
