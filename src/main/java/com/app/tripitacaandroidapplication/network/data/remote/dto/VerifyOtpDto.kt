/*
 * Combines required user details with tokens, which default to null when not supplied.
 */
package com.app.tripitacaandroidapplication.network.data.remote.dto

data class VerifyOtpDto(
    val user: VerifyOtpUserDetailsDto,
    val tokens: TokensDto? = null
)
