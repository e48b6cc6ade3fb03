/*
 * Holds one record's email, push and SMS notification switches; its id is serialized under the
 * "_id" key.
 */
package com.app.tripitacaandroidapplication.network.domain.models.notifications_settings

import unnamed.SerializedName

data class NotificationsSettingsRequestBody(
    @SerializedName("_id")
    val id:String,
    val emailNotifications:Boolean,
    val pushNotifications:Boolean,
    val smsNotifications:Boolean
)
