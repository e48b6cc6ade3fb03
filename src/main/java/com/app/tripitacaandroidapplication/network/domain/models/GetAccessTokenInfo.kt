/*
 * Bundles client id, secret, audience and grant type, and implements java.io.Serializable.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import java.io.Serializable

data class GetAccessTokenInfo(
    val client_id : String,
    val client_secret : String,
    val audience : String,
    val grant_type : String
): Serializable
