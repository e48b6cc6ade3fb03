package com.app.tripitacaandroidapplication.network.data.remote.dto

/**
 * One category of a Facebook page, as the Graph API lists it.
 */
data class FacebookPageCategoryDto(
    val id: String,
    val name: String
)
