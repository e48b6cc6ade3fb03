/*
 * Retrofit contract for chat data: a user's chats, the files of one chat, and posting files into a
 * chat. Each suspend method becomes one HTTP call that returns the decoded body or throws on a
 * failed status.
 */
package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.data.remote.dto.chat_files.ChatFilesDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.messaging.ChatResponseJsonDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/*provide all our networking details for messaging data*/
interface MessagingApi{

    /**
     * The filter defaults to ALL, so callers that omit it still send filter=ALL.
     */
    @GET("/messaging/chats/{userId}")
    suspend fun getUserMessages(
        @retrofit2.http.Path("userId") userId: String,
        @retrofit2.http.Query("filter") filter: String = "ALL"
    ): List<ChatResponseJsonDto>


    /**
     * Without a file_type argument the call sends file_type=document.
     */
    @GET("/messaging/chat-files/{chatId}")
    suspend fun getChatFiles(
        @retrofit2.http.Path("chatId") chatId: String,
        @retrofit2.http.Query("file_type") file_type: String = "document"
    ): List<ChatFilesDto>

    /**
     * Unit result, so nothing is decoded. Each RequestBody becomes a named form field, and each
     * list entry becomes a file part named by its own builder.
     */
    @Multipart
    @POST("/shared/send-message-file")
    suspend fun sendMessageFiles(
        @Part("from") from: RequestBody,
        @Part("to") to: RequestBody,
        @Part("text") text: RequestBody,
        @Part("chat") chat: RequestBody,
        @Part("fileType") fileType: RequestBody,
        @Part files: List<MultipartBody.Part>
    )
}
