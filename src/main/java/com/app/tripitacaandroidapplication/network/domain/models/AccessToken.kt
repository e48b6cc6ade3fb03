/*
 * Holds an access token string, its expires_in value and its token type.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class AccessToken(
    val access_token: String,
    val expires_in: Int,
    val token_type: String
)
