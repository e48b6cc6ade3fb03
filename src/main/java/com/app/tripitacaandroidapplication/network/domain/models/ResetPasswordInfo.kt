/*
 * Password change request; isForgot defaults to false when the caller leaves it out.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class ResetPasswordInfo(
    val oldPassword : String,
    val password : String,
    val userId : String,
    val isForgot: Boolean = false,
)
