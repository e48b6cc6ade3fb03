/*
 * Carries a Facebook login's access token, email, numeric id, name and picture string.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class CreateFacebookUser(
    val accessToken: FacebookAccessToken,
    val email: String,
    val id: Long,
    val name: String,
    val picture: String
)
