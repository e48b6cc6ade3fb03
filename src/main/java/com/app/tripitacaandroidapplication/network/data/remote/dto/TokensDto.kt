package com.app.tripitacaandroidapplication.network.data.remote.dto

/**
 * Both tokens are declared non-null and are expected together in one response.
 */
data class TokensDto(
    val accessToken: String,
    val refreshToken: String
)
