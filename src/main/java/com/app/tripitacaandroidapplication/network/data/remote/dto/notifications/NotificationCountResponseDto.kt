package com.app.tripitacaandroidapplication.network.data.remote.dto.notifications

import com.app.tripitacaandroidapplication.network.domain.models.notifications.NotificationCount
import com.app.tripitacaandroidapplication.network.domain.models.notifications.NotificationCountResponse

/**
 * The notification counts of each kind, as read from the notifications list reply.
 */
data class NotificationCountResponseDto(
    @com.google.gson.annotations.SerializedName("notificationCount")
    val count: NotificationCount
) {
    companion object {
        fun toDomain(dto: NotificationCountResponseDto): NotificationCountResponse =
            NotificationCountResponse(count = dto.count)
    }
}
