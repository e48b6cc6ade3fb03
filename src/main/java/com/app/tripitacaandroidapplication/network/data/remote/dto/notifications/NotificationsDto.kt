package com.app.tripitacaandroidapplication.network.data.remote.dto.notifications

import com.app.tripitacaandroidapplication.network.domain.models.notifications.NotificationCount

/**
 * A page of notifications with the counts of each kind.
 */
data class NotificationsDto(
    val notifications: List<UnreadNotificationsDto>,
    val notificationCount: NotificationCount?
)
