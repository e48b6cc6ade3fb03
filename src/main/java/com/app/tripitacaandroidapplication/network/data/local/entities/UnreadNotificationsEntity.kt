package com.app.tripitacaandroidapplication.network.data.local.entities

/**
 * A notification as the local store keeps it in unread_notifications_table.
 */
data class UnreadNotificationsEntity(
    val _id: String,
    val created: String?,
    val link: String?,
    val photourl: String?,
    val status: String?,
    val text: String?,
    val timeStamp: Long?,
    val title: String?,
    val type: String?
)
