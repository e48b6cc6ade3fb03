/*
 * Holds an access token string, its expires_in count and its token type.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class AccessTokenDto(
    val access_token: String,
    val expires_in: Int,
    val token_type: String
)
