package com.melvadex.models

/**
 * The partner's account at the verification back end: the id and key that sign each request,
 * and the address requests go to.
 */
data class Config(
    val partnerId: String,
    val authToken: String,
    val baseUrl: String,
)
