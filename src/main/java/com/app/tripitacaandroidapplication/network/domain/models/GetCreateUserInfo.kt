/*
 * Holds five required strings: first and last name, email, phone number and country.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class GetCreateUserInfo(
    val firstName: String,
    val lastName: String,
    val email : String,
    val phoneNumber : String,
    val country : String
)
