/*
 * Records whether the client with the given id is online; both fields nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models.quote

data class OnlineStatus(
    val clientId: String?,
    val isOnline: Boolean?
)
