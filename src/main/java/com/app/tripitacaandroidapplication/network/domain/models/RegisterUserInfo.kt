/*
 * Registration details: first and last name, email and phone are required, while country and
 * password default to null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class RegisterUserInfo(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val country: String? = null,
    val password : String? = null
)
