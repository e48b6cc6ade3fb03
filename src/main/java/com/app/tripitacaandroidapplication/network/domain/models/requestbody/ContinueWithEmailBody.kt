/*
 * Request body pairing the user's auth info with a login flag that defaults to false.
 */
package com.app.tripitacaandroidapplication.network.domain.models.requestbody

data class ContinueWithEmailBody(
    val user: AuthBodyInfo,
    val isLogin: Boolean = false,
)
