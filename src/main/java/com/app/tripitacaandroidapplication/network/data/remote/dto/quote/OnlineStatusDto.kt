/*
 * Holds a client's online flag; either field may be absent.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto.quote

data class OnlineStatusDto(

    val clientId: String?,

    val isOnline: Boolean?,

    )
