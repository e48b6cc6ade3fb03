/*
 * Reports login and registration status and a message, each of which may be null.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class LoginWithEmailDto(
    val loginStatus: Boolean?,
    val registrationStatus: Boolean?,
    val message: String?
)
