/*
 * Models one notification entry; only _id is required, and every other field, including the nested
 * tripDetails, may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications

data class UnreadNotifications(
    val _id: String,
    val created: String?,
    val link:String?,
    val photourl :String?,
    val status: String?,
    val text: String?,
    val timeStamp: Long?,
    val title: String?,
    val type: String?,
    val cta: String?,
    val tripDetails: TripDetails?,
)
