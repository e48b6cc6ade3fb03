/*
 * Wraps a single non-null token string in an immutable value type.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class FacebookAccessToken(
    val token: String
)
