/*
 * Pairs a nullable client id with a nullable online flag.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.get_cart_response

data class OnlineStatusDto(
    val clientId: String?,
    val isOnline: Boolean?
)
