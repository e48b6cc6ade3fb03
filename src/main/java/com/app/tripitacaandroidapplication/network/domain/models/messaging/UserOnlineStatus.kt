/*
 * Pairs a client id with a nullable online flag; it is Java Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging

import java.io.Serializable

data class UserOnlineStatus(
    val clientId: String?,
    val isOnline: Boolean?
) : Serializable
