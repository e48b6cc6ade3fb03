package com.app.tripitacaandroidapplication.network.domain.models

/**
 * Holds both tokens together; neither field is nullable here.
 */
data class Tokens(
    val accessToken: String,
    val refreshToken: String
)
