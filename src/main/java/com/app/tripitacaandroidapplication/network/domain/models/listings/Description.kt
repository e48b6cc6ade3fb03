package com.app.tripitacaandroidapplication.network.domain.models.listings

data class Description(
    val content: String?
)
