/*
 * Holds notification totals per category and by read state; each count is nullable, so a missing
 * total stays null rather than zero.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications

data class NotificationCount(
    val all: Int?,
    val booking: Int?,
    val message: Int?,
    val payment: Int?,
    val promotional: Int?,
    val read: Int?,
    val system: Int?,
    val unread: Int?,
    val user: Int?,
)
