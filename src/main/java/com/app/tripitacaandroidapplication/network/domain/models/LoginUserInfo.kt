/*
 * Pairs the email and password used to log in; neither can be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class LoginUserInfo(
    val email: String,
    val password: String
)
