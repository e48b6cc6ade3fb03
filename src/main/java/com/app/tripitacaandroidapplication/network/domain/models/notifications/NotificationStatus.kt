/*
 * Lists the read states of a notification, although UnreadNotifications.status holds them as a
 * plain String.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications

enum class NotificationStatus {
    READ,
    UNREAD,
}
