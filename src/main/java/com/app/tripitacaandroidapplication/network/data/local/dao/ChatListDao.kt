/*
 * Room data-access interface for cached chats in chat_list_table, with reads ordered by the
 * modified column, newest first. deleteAndInsertChats clears and refills the table in one
 * transaction, so the old and new lists are never mixed.
 */
package com.app.tripitacaandroidapplication.network.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.app.tripitacaandroidapplication.network.data.local.entities.chats.ChatsResponseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChats(data: List<ChatsResponseEntity>)

    @Query("SELECT * FROM chat_list_table ORDER BY modified DESC")
    fun getAllLocalChatsAsFLow(): Flow<List<ChatsResponseEntity>>

    /**
     * This is a one-shot blocking read of the same query. Room rejects it on the main thread
     * unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM chat_list_table ORDER BY modified DESC")
    fun getAllLocalChats(): List<ChatsResponseEntity>

    @Transaction
    suspend fun deleteAndInsertChats(data: List<ChatsResponseEntity>) {
        deleteAllChats()
        insertChats(data)
    }

    @Query("DELETE FROM chat_list_table")
    suspend fun deleteAllChats()
}
