/*
 * Holds login and registration status flags plus a message, each nullable.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class LoginWithEmail(
    val loginStatus: Boolean?,
    val registrationStatus: Boolean?,
    val message: String?
)
