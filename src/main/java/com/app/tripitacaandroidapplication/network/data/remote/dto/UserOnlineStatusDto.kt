/*
 * Pairs a client id with its online flag, both nullable; Serializable allows Java serialization.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

import java.io.Serializable

data class UserOnlineStatusDto(
    val clientId: String?,
    val isOnline: Boolean?
) : Serializable
