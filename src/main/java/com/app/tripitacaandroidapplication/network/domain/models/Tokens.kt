/*
 * Pairs an access token with a refresh token; Serializable allows Java serialization of instances.
 */
package com.app.tripitacaandroidapplication.network.domain.models

import java.io.Serializable

data class Tokens(
    val accessToken: String,
    val refreshToken: String
) : Serializable
