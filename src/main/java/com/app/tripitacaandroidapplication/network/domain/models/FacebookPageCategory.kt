package com.app.tripitacaandroidapplication.network.domain.models

/**
 * One category of a Facebook page.
 */
data class FacebookPageCategory(
    val id: String,
    val name: String
)
