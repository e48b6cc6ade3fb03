package com.app.tripitacaandroidapplication.network.data.remote.dto.notifications

import com.app.tripitacaandroidapplication.network.domain.models.notifications.TripDetails

/**
 * One notification of the user's list; only _id is always sent.
 */
data class UnreadNotificationsDto(
    val _id: String,
    val created: String?,
    val link: String?,
    val photourl: String?,
    val status: String?,
    val text: String?,
    val timeStamp: Long?,
    val title: String?,
    val type: String?,
    val cta: String?,
    val tripDetails: TripDetails?
)
