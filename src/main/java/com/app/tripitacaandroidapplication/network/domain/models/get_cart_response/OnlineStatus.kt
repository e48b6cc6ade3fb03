/*
 * Pairs a client id with a nullable online flag, serializable with Java serialization.
 */
package com.app.tripitacaandroidapplication.network.domain.models.get_cart_response

import java.io.Serializable

data class OnlineStatus(
    val clientId: String?,
    val isOnline: Boolean?
) : Serializable
