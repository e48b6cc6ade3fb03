/*
 * Pairs an access token with a refresh token; Serializable lets the pair pass through Java
 * serialization.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

import java.io.Serializable

data class TokensDto(
    val accessToken: String,
    val refreshToken: String
) : Serializable
