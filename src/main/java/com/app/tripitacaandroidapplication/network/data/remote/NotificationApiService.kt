/*
 * Retrofit contract for notifications. Both methods hit the same path: one sends paging and type
 * queries, the other sends none, and each decodes the reply into its own type.
 */
package com.app.tripitacaandroidapplication.network.data.remote

import com.app.tripitacaandroidapplication.network.data.remote.dto.notifications.NotificationCountResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.notifications.NotificationsDto
import retrofit2.http.GET
import retrofit2.http.Query

interface NotificationApiService {

    /**
     * With no arguments this sends skip=0, limit=20 and type=ALL.
     */
    @GET("/notification/all")
    suspend fun getAllNotifications(
        @Query("skip") skip: Int = 0,
        @Query("limit") limit: Int = 20,
        @Query("type") type: String = "ALL"
    ): NotificationsDto

    @GET("/notification/all")
    suspend fun getNotificationsCount(): NotificationCountResponseDto
}
