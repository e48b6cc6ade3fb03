package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.app.tripitacaandroidapplication.network.data.local.keys.ExperienceKeys
import java.util.concurrent.Callable

/**
 * Room's implementation of ExperienceKeysDao, written as Room generates one: the page keys of each
 * experience are a row of experience_keys, keyed by the experience id.
 */
class ExperienceKeysDao_Impl(private val __db: RoomDatabase) : ExperienceKeysDao {

    private val rows = EntityTable<ExperienceKeys>(
        __db,
        "experience_keys",
        "INSERT OR REPLACE INTO `experience_keys` (`experienceId`,`prevKey`,`nextKey`) VALUES (?,?,?)",
        { w, entity ->
            w.put(entity.experienceId)
            w.put(entity.prevKey)
            w.put(entity.nextKey)
        },
        { r ->
            ExperienceKeys(
                experienceId = r.string("experienceId") ?: "",
                prevKey = r.int("prevKey"),
                nextKey = r.int("nextKey")
            )
        }
    )

    override suspend fun insertAll(keys: List<ExperienceKeys>) = rows.insert(keys)

    /**
     * The page keys stored for one experience, or null.
     */
    override suspend fun experienceKeysExperienceId(experienceId: String): ExperienceKeys? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `experience_keys` WHERE `experienceId` = ?", 1)
        query.bindString(1, experienceId)
        return CoroutinesRoom.execute(__db, false, Callable { rows.readQuery(query).firstOrNull() })
    }

    override suspend fun clearExperienceKeys() = rows.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
