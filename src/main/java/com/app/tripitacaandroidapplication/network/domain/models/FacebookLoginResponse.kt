/*
 * Groups account fields, an optional page list and nested UserDetails; only pages may be null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class FacebookLoginResponse(
    val __v: Int,
    val _id: String,
    val email: String,
    val id: Long,
    val name: String,
    val pages: List<FacebookPage>?,
    val picture: String,
    val user: UserDetails
)
