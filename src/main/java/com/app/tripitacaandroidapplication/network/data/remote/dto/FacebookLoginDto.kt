/*
 * Holds one login result: ids, email, name, picture, user details and an optional list of pages.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class FacebookLoginDto(
    val __v: Int,
    val _id: String,
    val email: String,
    val id: Long,
    val name: String,
    val pages: List<FacebookPageDto>?,
    val picture: String,
    val user: UserDetailsDto
)
