/*
 * Pairs a client id with a nullable online flag, and is Serializable.
 */
package com.app.tripitacaandroidapplication.network.data.local.entities.chats

import java.io.Serializable

data class UserOnlineStatusEntity(
    val clientId: String?,
    val isOnline: Boolean?
) : Serializable
