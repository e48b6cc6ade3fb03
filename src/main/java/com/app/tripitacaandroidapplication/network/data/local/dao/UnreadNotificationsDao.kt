/*
 * Room access to cached unread notifications. Inserts replace conflicting rows, and
 * deleteAllNotifications clears everything. The read is a blocking call with no ordering, so it
 * belongs off the main thread.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.tripitacaandroidapplication.network.data.local.entities.UnreadNotificationsEntity

@Dao
interface UnreadNotificationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotifications(data: List<UnreadNotificationsEntity>)

    @Query("SELECT * FROM notifications")
    fun getAllLocalNotifications(): List<UnreadNotificationsEntity>

    @Query("DELETE FROM notifications")
    suspend fun deleteAllNotifications()
}
