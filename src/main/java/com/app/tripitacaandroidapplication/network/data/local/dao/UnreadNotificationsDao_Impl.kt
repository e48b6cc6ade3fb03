/*
 * Keeps unread notifications in unread_notifications_table, one flat row per entity with no nested
 * or converted columns. Inserts, reads and deletes go through the shared EntityTable.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.RoomDatabase
import com.app.tripitacaandroidapplication.network.data.local.entities.UnreadNotificationsEntity

/**
 * Room's implementation of UnreadNotificationsDao, written as Room generates one: a notification
 * is a row of unread_notifications_table.
 */
class UnreadNotificationsDao_Impl(private val __db: RoomDatabase) : UnreadNotificationsDao {

    private val rows = EntityTable<UnreadNotificationsEntity>(
        __db,
        "unread_notifications_table",
        "INSERT OR REPLACE INTO `unread_notifications_table` (`_id`,`created`,`link`,`photourl`,`status`,`text`,`timeStamp`,`title`,`type`) VALUES (?,?,?,?,?,?,?,?,?)",
        { w, entity ->
            w.put(entity._id)
            // The puts follow the insert's column list one for one. Every column after _id is read
            // back as nullable, and a NULL _id becomes an empty string.
            w.put(entity.created)
            w.put(entity.link)
            w.put(entity.photourl)
            w.put(entity.status)
            w.put(entity.text)
            w.put(entity.timeStamp)
            w.put(entity.title)
            w.put(entity.type)
        },
        { r ->
            UnreadNotificationsEntity(
                _id = r.string("_id") ?: "",
                created = r.string("created"),
                link = r.string("link"),
                photourl = r.string("photourl"),
                status = r.string("status"),
                text = r.string("text"),
                timeStamp = r.long("timeStamp"),
                title = r.string("title"),
                type = r.string("type")
            )
        }
    )

    /**
     * All notifications go in one transaction; a notification whose key is already stored replaces
     * the old row.
     */
    override suspend fun insertNotifications(data: List<UnreadNotificationsEntity>) = rows.insert(data)

    /**
     * Reads every row on the calling thread; it must not run inside a suspending transaction.
     */
    override fun getAllLocalNotifications(): List<UnreadNotificationsEntity> {
        // Room throws here when a suspending transaction is active, because this read runs
        // directly on the calling thread rather than through Room's coroutine executor.
        __db.assertNotSuspendingTransaction()
        return rows.readQuery(rows.selectAll())
    }

    /**
     * Clears the table in one transaction, releasing the shared delete statement even if the
     * delete fails.
     */
    override suspend fun deleteAllNotifications() = rows.deleteAll()

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
