/*
 * Holds identifier, type and user strings, all required and non-null.
 */
package com.app.tripitacaandroidapplication.network.domain.models

data class GetOtpBody(
    val identifier: String,
    val type: String,
    val user: String
)
