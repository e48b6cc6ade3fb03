package com.app.tripitacaandroidapplication.network.domain.models.listings

data class ListingPoint(
    val coordinates: List<Double>? = listOf(0.0, 0.0),
    val type: String? = null
)
