/*
 * Pairs a list of notifications with their counts; neither field is nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications

data class NotificationsResponse(
    val notifications: List<UnreadNotifications>,
    val notificationCount:NotificationCount
)
